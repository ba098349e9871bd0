/*
 * Shows a centred tip dialog with a title, content text, a confirm button and a close view that
 * can be made visible. newInstance stores the texts and the flag in the fragment arguments,
 * onCreate copies them into fields, and onCreateDialog inflates dialog_tip and fills it through
 * initViews. Neither the back key nor a touch outside the dialog closes it; the close view
 * dismisses it, and the confirm button has its own listener. onStart sets the window width to 90%
 * of the screen.
 */
package com.jalrelor.turtlenew.module.account.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrelor.turtlenew.R;

public class ReminderDialog extends DialogFragment implements DialogInterface.OnKeyListener {
    /**
     * Stays null until setConfirmListener is called.
     */
    ConfirmListener confirmListener;
    /**
     * These defaults hold only until onCreate, which replaces all four fields from the arguments.
     * A key missing there gives null text or false.
     */
    private boolean closeBtnShown = true;

    private String title = "";
    private String content = "";
    private String buttonText = "\u6715\u77e5\u9053\u4e86";


    public static ReminderDialog newInstance(String title,String content) {
        // Uses the same default button text as the field and asks for the close view to be shown.
        return newInstance(title,content,"\u6715\u77e5\u9053\u4e86",true);
    }

    public static ReminderDialog newInstance(String title, String content, String buttonText, boolean closeBtnShown) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("btnText", buttonText);
        // These key names must match the ones onCreate reads.
        args.putBoolean("closeBtnShow",closeBtnShown);
        ReminderDialog fragment = new ReminderDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            content = bundle.getString("content");
            buttonText = bundle.getString("btnText");
            closeBtnShown = bundle.getBoolean("closeBtnShow");
        } else {
            // Without arguments the dialog is dismissed at once, and the fields keep their
            // defaults.
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog in the Dialog style is used, so all visible content comes from the
        // dialog_tip layout inflated below.
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View rootView = inflater.inflate(R.layout.dialog_tip, null);
        initViews(rootView);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        dialog.setContentView(rootView);
        // Registering this fragment as the key listener lets onKey swallow the back key. Together
        // with turning off outside touches, this means the user cannot cancel the dialog by those
        // means.
        dialog.setOnKeyListener(this);
        dialog.setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, rootView);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // safety check
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        DisplayMetrics dm = new DisplayMetrics();
        //为获取屏幕宽、高
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Centres the window. The width set afterwards is (int)(widthPixels * 0.9), which
        // truncates: 1080 px gives 972, and 1081 px gives 972 as well (972.9 cut down).
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        //设置dialog的宽为屏幕宽的90%，高度自适应
        dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    private void initViews(View rootView) {
        // The close view is only ever made visible here, never hidden, so when closeBtnShown is
        // false it keeps whatever visibility dialog_tip gives it.
        if (closeBtnShown) {
            rootView.findViewById(R.id.tv_close).setVisibility(View.VISIBLE);
        }
        ((TextView) rootView.findViewById(R.id.tv_activity_title)).setText(title);
        ((TextView) rootView.findViewById(R.id.tv_activity_content)).setText(content);
        ((TextView) rootView.findViewById(R.id.sb_confirm)).setText(buttonText);
        // The close view gets its listener even when it is not made visible.
        rootView.findViewById(R.id.tv_close).setOnClickListener(new TipCloseListener(this));
        rootView.findViewById(R.id.sb_confirm).setOnClickListener(new ConfirmClickListener(this));
    }


    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        //这里屏蔽返回键，实现返回键点了无直接跳转，需要点按钮，方法返回true 就是屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }else {
            // Other keys return false and keep the dialog's default handling.
            return false;
        }
    }



    /**
     * Callback for the confirm action; in this class it is only stored, through
     * setConfirmListener.
     */
    public interface ConfirmListener {
        void onConfirm();
    }

}
