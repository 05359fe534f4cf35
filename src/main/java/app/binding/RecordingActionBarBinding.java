/*
 * Abstract binding for the recording action bar layout, whose only exposed view is titleView. The
 * inflate overloads load view_recording_action_bar through inflateInternal and return its binding.
 * The three-argument form passes a null component on to the four-argument form.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yl.accessibilityapp.R;

public abstract class RecordingActionBarBinding extends ViewDataBinding{
    @NonNull
    public final TextView titleView;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged, and the shown subclass passes 0.
     */
    public RecordingActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }


    @NonNull
    public static RecordingActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static RecordingActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_recording_action_bar, root, attachToRoot, component);
    }
}
