package xyz.doikki.videocontroller.Interface;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for the listener interface of the app's customised player controller, which is not
 * served by any registry: the interface only, as its implementations call it.
 */
public interface OnNextListener {
    void a();

    void b(ImageView imageView, TextView textView);

    void c(View view);

    void d();

    void e();
}
