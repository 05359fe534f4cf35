package com.yl.accessibilityapp.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** App-wide navigation requests: a screen asks, the main activity observes [commands] and goes. */
class NavigationViewModel : ViewModel() {

    sealed class NavigationCommand {
        /** The Home tab of the main activity. */
        object Home : NavigationCommand()
    }

    private val _commands = MutableLiveData<NavigationCommand>()
    val commands: LiveData<NavigationCommand> get() = _commands

    fun navigateTo(command: NavigationCommand) {
        _commands.value = command
    }
}
