package app.callback;

import app.net.MessageInfo;

/**
 * Receives the final result through onSuccess and MessageInfo updates through onChange.
 */
public interface ResultCallback {
    public void onSuccess(Object result);
    public void onChange(MessageInfo messageInfo);

}
