package accessibility.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScriptTypeChooseBinding
import app.binding.ScriptTypeItemBinding
import com.yl.accessibilityapp.accessibility.script.model.ScriptType
import com.yl.accessibilityapp.app.utils.Analytics

/**
 * Chooses the type of a new task item over other apps: a grid of every ScriptType; a tap closes
 * the dialog and hands the type on, the close icon only closes it.
 */
class ScriptTypeChooseFloatDialog(
    context: Context,
    private val windowManager: WindowManager,
    private val onChosen: (ScriptType) -> Unit,
) : FloatDialogBase(context) {

    private val binding = ScriptTypeChooseBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.rvScriptTypes.layoutManager = GridLayoutManager(context, 4)
        binding.rvScriptTypes.adapter = TypeAdapter()
    }

    private fun dismiss() {
        windowManager.removeView(this)
    }

    private inner class TypeAdapter : RecyclerView.Adapter<TypeHolder>() {
        private val types = ScriptType.values()

        override fun getItemCount() = types.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TypeHolder(ScriptTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: TypeHolder, position: Int) {
            val type = types[position]
            holder.binding.tvTypeName.text = type.typeName
            holder.binding.root.setOnClickListener {
                Analytics.trackEvent("add_task_item", "ScriptTypeChooseFloatDialog", type.name.lowercase())
                dismiss()
                onChosen(type)
            }
        }
    }

    private class TypeHolder(val binding: ScriptTypeItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        fun show(context: Context, windowManager: WindowManager, onChosen: (ScriptType) -> Unit) {
            windowManager.addView(
                ScriptTypeChooseFloatDialog(context, windowManager, onChosen),
                AccessibilityTipsFloatDialog.createLayoutParams()
            )
        }
    }
}
