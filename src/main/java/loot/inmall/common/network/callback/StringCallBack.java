package loot.inmall.common.network.callback;

import com.google.gson.JsonParser;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import loot.inmall.common.network.RequestUtils;

/**
 * Hands the whole envelope to onCallBackNext, parsed as T (as text when T is String). An answer
 * whose code isn't success, and any failure, reaches onCallBackError; the server's msg is the
 * exception's message.
 */
public abstract class StringCallBack<T> implements Observer<String> {

    public abstract void onCallBackNext(T t);

    public void onCallBackError(Throwable e) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(String body) {
        try {
            if (JsonParser.parseString(body).getAsJsonObject().get("code").getAsInt() != CommonCallBack.SUCCESS) {
                onCallBackError(new Exception(JsonParser.parseString(body).getAsJsonObject().get("msg").getAsString()));
                return;
            }
            Type bodyType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            onCallBackNext(bodyType == String.class ? (T) body : RequestUtils.getGson().fromJson(body, bodyType));
        } catch (RuntimeException e) {
            onCallBackError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        onCallBackError(e);
    }

    @Override
    public void onComplete() {
    }
}
