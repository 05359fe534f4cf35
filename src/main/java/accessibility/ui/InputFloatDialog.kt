package accessibility.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import app.binding.InputDialogBinding
import app.common.ToastUtils

/**
 * Asks for a name over other apps, prefilled with the given text. Save hands on the trimmed,
 * non-empty name and closes; cancel only closes.
 */
class InputFloatDialog(
    context: Context,
    private val windowManager: WindowManager,
    title: String,
    text: String,
    private val onSave: (String) -> Unit,
) : FloatDialogBase(context) {

    private val binding = InputDialogBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tvTitle.text = title
        binding.etInput.setText(text)
        binding.etInput.selectAll()
        binding.tvCancel.setOnClickListener { windowManager.removeView(this) }
        binding.tvSave.setOnClickListener {
            val name = binding.etInput.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.show("输入的内容为空，请重新输入")
            } else {
                windowManager.removeView(this)
                onSave(name)
            }
        }
    }

    companion object {
        fun show(context: Context, windowManager: WindowManager, title: String, text: String, onSave: (String) -> Unit) {
            windowManager.addView(
                InputFloatDialog(context, windowManager, title, text, onSave),
                AccessibilityTipsFloatDialog.createLayoutParams()
            )
        }
    }
}
