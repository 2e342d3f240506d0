package fragments;

import M0.X0_2;

import Q0.l_2;
import Q0.o_2;

import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;

import app.data.EventDispatcher;

import app.dispatch.Dispatcher;

/**
 * Long-pressing the version label requests the messaging token and delivers the result to a
 * Dispatcher (type 1) bound to the owning fragment.
 */
public final class FirebaseTokenLongClickListener implements View.OnLongClickListener {

    public final AboutFragment owner;

    public FirebaseTokenLongClickListener(AboutFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        AboutFragment owner = this.owner;
        EventDispatcher store = FirebaseMessaging.k;
        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(U0.g.b());
        }
        // Request the messaging token on the messaging executor and deliver it to the fragment callback.
        Q0.i_2 taskSource = new Q0.i_2();
        Z0.g tokenRequest = new Z0.g(firebaseMessaging, 6, taskSource);
        firebaseMessaging.f.execute(tokenRequest);
        o_2 task = taskSource.a;
        Dispatcher callback = new Dispatcher(1, owner);

        X0_2 executor = Q0.j_2.a;
        l_2 registration = new l_2(executor, callback);
        task.b.f(registration);
        task.o();

        // Consumes the long press so no click follows.
        return true;
    }
}
