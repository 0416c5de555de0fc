/*
 * Shows short toast messages through a single shared Toast that is created once with the
 * application context and then reused for every later message.
 */
package com.melvitix.SubjectApplication.bao;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.Toast;

/*
* 该类是Toast提示地单独类
* */
public class ToastUtil {
    private static Toast toast;
    @SuppressLint("WrongConstant")
    public static void showToast(Activity activity, String text){
        // The first call builds the toast from the application rather than the activity, so the
        // shared instance does not hold on to the activity that asked for it.
        if(toast==null){
            toast=Toast.makeText(activity.getApplication(),text,Toast.LENGTH_SHORT);
        }else {
            // Later calls only swap the text, so quick repeated calls update one toast instead of
            // queuing several.
            toast.setText(text);
        }
        toast.show();
    }
}
