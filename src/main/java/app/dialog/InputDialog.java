/*
 * Collects two text values in a modal dialog and hands them to an InputListener. showDialog
 * creates the dialog, attaches the listener and shows it. onCreate then inflates the layout,
 * blocks dismissal by back or outside taps, looks up the views and wires the two buttons, in that
 * order because bindClicks uses the fields that findViews fills.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.spsmyzjuus.eyzrrtqqhv.zjgvle.R;

public class InputDialog extends Dialog {
    private QMUIAlphaImageButton cancelButton;
    private QMUIAlphaImageButton confirmButton;
    private EditText leftInput;
    /**
     * May stay null; confirm then does nothing, while cancel still closes the dialog.
     */
    public InputListener listener;
    private int selectedIndex = -1;
    private boolean confirmed = false;
    private EditText rightInput;

    public interface InputListener {
        void onCancel();

        void onConfirm(String left, String right);
    }

    private void bindClicks() {
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap is ignored, and since the dialog is not cancelable,
                // only the cancel button can close it.
                if (InputDialog.this.listener != null) {
                    // Both values are required before confirming
                    if (TextUtils.isEmpty(leftInput.getText()) || TextUtils.isEmpty(rightInput.getText())) {
                        Toast.makeText(getContext(), "请输入正确的视力值", Toast.LENGTH_SHORT).show();
                        // The dialog stays open so the user can fill in the missing field.
                        return;
                    }
                    listener.onConfirm(leftInput.getText().toString(), rightInput.getText().toString());
                    // Dismissal comes after onConfirm here, whereas cancel dismisses first and
                    // notifies afterwards.
                    dismiss();
                }
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputDialog.this.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    private void findViews() {
        // Runs after setContentView in onCreate, so these ids resolve inside the inflated input
        // layout.
        this.cancelButton = findViewById(R.id.negtive);
        this.leftInput = findViewById(R.id.tv1);
        this.confirmButton = findViewById(R.id.positive);
        this.rightInput = findViewById(R.id.tv2);
    }

    public static void showDialog(Context context, InputListener inputListener) {
        new InputDialog(context).setListener(inputListener).show();
    }

    public InputDialog setListener(InputListener inputListener) {
        this.listener = inputListener;
        return this;
    }

    public InputDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_dialog_layout);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        findViews();
        bindClicks();
    }

    @Override
    public void show() {
        super.show();
    }
}
