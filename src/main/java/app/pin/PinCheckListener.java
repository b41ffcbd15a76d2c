package app.pin;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.branenex.nofap.MainActivity;
import com.branenex.nofap.SplashActivity;

import e.d.a.a.a;
import kotlin.text.StringsKt;

public final class PinCheckListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final EditText pinField;

    public PinCheckListener(SplashActivity activity, EditText pinField) {
        this.activity = activity;
        this.pinField = pinField;
    }

    @Override
    public final void onClick(View v) {
        // On a match MainActivity is started and this splash activity finishes. On a mismatch the
        // user stays and only a toast is shown.
        if (StringsKt.equals(pinField.getText().toString(), activity.pinValue, true)) {
            a.a(activity, "Welcome Back", Toast.LENGTH_SHORT, 1, false).show();
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            a.a(activity, "Incorrect Password", Toast.LENGTH_SHORT, 2, false).show();
        }
    }
}
