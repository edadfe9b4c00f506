/*
 * Stand-in for AndroidX's androidx.appcompat.app.AppCompatActivity, the base of utilcode 1.30.7's
 * UtilsTransActivity (loaded when ToastUtils checks the overlay permission): the support library's
 * AppCompatActivity under the AndroidX name.
 */
package androidx.appcompat.app;

public class AppCompatActivity extends android.support.v7.app.AppCompatActivity {
}
