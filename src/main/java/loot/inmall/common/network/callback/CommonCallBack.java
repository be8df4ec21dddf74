package loot.inmall.common.network.callback;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reads the server's envelope {code, msg, data}: code 200 hands the data part to onSuccess (a bare
 * scalar unquoted, an object or array as JSON text, "" when absent); any other code hands msg to
 * onError(String). Failures to reach or read the server go to onCallBackError.
 */
public abstract class CommonCallBack implements Observer<String> {

    public static final int SUCCESS = 200;

    /** The envelope's msg of the answer being handled. */
    protected String serverMsg;

    protected abstract void onSuccess(String data);

    protected abstract void onError(String msg);

    protected void onCallBackError(Throwable e) {
    }

    protected void onStopRefresh() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String body) {
        JsonObject envelope;
        try {
            envelope = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            onError(e);
            return;
        }
        JsonElement msg = envelope.get("msg");
        serverMsg = msg == null || msg.isJsonNull() ? null : msg.getAsString();
        if (envelope.get("code").getAsInt() == SUCCESS) {
            JsonElement data = envelope.get("data");
            onSuccess(data == null || data.isJsonNull() ? "" : data.isJsonPrimitive() ? data.getAsString() : data.toString());
        } else {
            onError(serverMsg);
        }
    }

    @Override
    public void onError(Throwable e) {
        onCallBackError(e);
        onStopRefresh();
    }

    @Override
    public void onComplete() {
        onStopRefresh();
    }
}
