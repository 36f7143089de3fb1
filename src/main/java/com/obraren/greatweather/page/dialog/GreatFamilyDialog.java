/*
 * Shows a modal dialog that collects a line of text and one of four options, numbered 1 to 4, and
 * passes both to an OnConfirmListener. onCreate looks up the views and wires the handlers. The
 * text watcher keeps the confirm button's selected state in step with whether any text is present,
 * and that state decides whether confirm does anything. Each option click stores its number in
 * selectedType and leaves the selection image on that icon only. restoreState uses the views found
 * in onCreate, so it has to run after the dialog has been created.
 */
package com.obraren.greatweather.page.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.common.CustomDialog;
import com.obraren.greatweather.R;

public class GreatFamilyDialog extends CustomDialog {

    public ImageView option1Icon,
            option2Icon,
            option3Icon,
            option4Icon,
            closeButton;

    public TextView confirmButton;
    public EditText editText;
    /**
     * Starts at 1 from the constructor, so confirming without touching an option reports type 1.
     */
    public int selectedType;
    public OnConfirmListener listener;

    public GreatFamilyDialog(Context context) {
        super(context, R.layout.dialog_family);
        selectedType = 1;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog cannot be cancelled by touching outside it; the close icon and a successful
        // confirm are the only paths in this class that call dismiss.
        setCancelable(false);

        closeButton = findViewById(R.id.iv_close);

        option1Icon = findViewById(R.id.iv1);
        option2Icon = findViewById(R.id.iv2);
        option3Icon = findViewById(R.id.iv3);
        option4Icon = findViewById(R.id.iv4);

        editText = findViewById(R.id.edit_text);
        confirmButton = findViewById(R.id.tv_confirm);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Removes one leading space per pass. setText fires this watcher again, so " " + "
                // a" shrinks to " a" and then to "a". Spaces later in the text are kept.
                if (text.startsWith(" ")) {
                    text = text.substring(1);
                    editText.setText(text);
                }
                // The selected state doubles as the enabled flag that onConfirmClick checks; it is
                // true only when the field holds at least one character after stripping.
                confirmButton.setSelected(editText.getText().length() != 0);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });

        closeButton.setOnClickListener(v -> onCloseClick(v));
        confirmButton.setOnClickListener(v -> onConfirmClick(v));

        option1Icon.setOnClickListener(v -> onOption1Click(v));
        option2Icon.setOnClickListener(v -> onOption2Click(v));
        option3Icon.setOnClickListener(v -> onOption3Click(v));
        option4Icon.setOnClickListener(v -> onOption4Click(v));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Overrides the back key without calling super, so pressing back leaves the dialog open.
     */
    @Override
    public void onBackPressed() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Puts back earlier input: it sets the text, which runs the watcher and updates the confirm
     * button, and puts the selection image on the icon for the type. Any type other than 1, 2 or 3
     * lands on the fourth icon, while selectedType keeps the raw value.
     */
    public void restoreState(String content, int type) {
        selectedType = type;
        editText.setText(content);
        // Only the first icon is cleared before the chosen one is marked.
        option1Icon.setImageResource(0);
        if (type == 1) {
            option1Icon.setImageResource(R.drawable.hp_select);
        } else if (type == 2) {
            option2Icon.setImageResource(R.drawable.hp_select);
        } else if (type == 3) {
            option3Icon.setImageResource(R.drawable.hp_select);
        } else {
            option4Icon.setImageResource(R.drawable.hp_select);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Receives the field text after leading spaces have been stripped, and the selectedType at the
     * moment of confirming.
     */
    public interface OnConfirmListener {
        void onConfirm(String content, int type);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        // Reports the click to the Sensors analytics SDK, as each click handler here does.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        // With an empty field the click is only tracked, and the dialog stays open without calling
        // the listener.
        if (!confirmButton.isSelected()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        // A missing listener is allowed: the dialog still dismisses, and the input is simply not
        // delivered. The listener runs before dismiss.
        if (listener != null) {
            listener.onConfirm(editText.getText().toString(), selectedType);
        }

        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @SensorsDataInstrumented
    private void onOption1Click(View view) {
        // Each option handler follows the same pattern: store its number, put hp_select on its own
        // icon and clear the other three with resource 0, so exactly one icon looks selected.
        selectedType = 1;
        option1Icon.setImageResource(R.drawable.hp_select);
        option2Icon.setImageResource(0);
        option3Icon.setImageResource(0);
        option4Icon.setImageResource(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @SensorsDataInstrumented
    private void onOption2Click(View view) {
        selectedType = 2;
        option2Icon.setImageResource(R.drawable.hp_select);
        option1Icon.setImageResource(0);
        option3Icon.setImageResource(0);
        option4Icon.setImageResource(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @SensorsDataInstrumented
    private void onOption3Click(View view) {
        selectedType = 3;
        option3Icon.setImageResource(R.drawable.hp_select);
        option2Icon.setImageResource(0);
        option1Icon.setImageResource(0);
        option4Icon.setImageResource(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @SensorsDataInstrumented
    private void onOption4Click(View view) {
        selectedType = 4;
        option4Icon.setImageResource(R.drawable.hp_select);
        option2Icon.setImageResource(0);
        option3Icon.setImageResource(0);
        option1Icon.setImageResource(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
