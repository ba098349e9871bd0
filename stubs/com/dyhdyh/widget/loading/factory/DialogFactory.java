// Stand-in for LoadingBar's dialog factory (not on Maven Central): makes the loading dialog and puts its message in it.
package com.dyhdyh.widget.loading.factory;

import android.app.Dialog;
import android.content.Context;

public interface DialogFactory {

    Dialog onCreateDialog(Context context);

    void setMessage(Dialog dialog, CharSequence message);
}
