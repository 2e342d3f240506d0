package fragments;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteCompletionListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.GetTokenRunnable;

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
        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        // Request the messaging token on the messaging executor and deliver it to the fragment callback.
        TaskCompletionSource taskSource = new TaskCompletionSource();
        GetTokenRunnable tokenRequest = new GetTokenRunnable(firebaseMessaging, 6, taskSource);
        firebaseMessaging.initExecutor.execute(tokenRequest);
        Task task = taskSource.task;
        Dispatcher callback = new Dispatcher(1, this.owner);

        OnCompleteCompletionListener registration = new OnCompleteCompletionListener(TaskExecutors.MAIN_THREAD, callback);
        task.listenerQueue.add(registration);
        task.flushListeners();

        // Consumes the long press so no click follows.
        return true;
    }
}
