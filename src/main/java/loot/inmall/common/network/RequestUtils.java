package loot.inmall.common.network;

import com.google.gson.Gson;

import loot.inmall.common.network.builder.GetBuilder;
import loot.inmall.common.network.builder.PostBuilder;
import loot.inmall.common.network.builder.UpDateFileBuilder2;

/** Entry to the shop server's requests: each builder's build() answers the response body on the main thread. */
public class RequestUtils {

    private static final Gson GSON = new Gson();

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostBuilder post() {
        return new PostBuilder();
    }

    public static UpDateFileBuilder2 getUpDateFile() {
        return new UpDateFileBuilder2();
    }

    public static UpDateFileBuilder2 getUpDateFile2() {
        return new UpDateFileBuilder2();
    }

    public static Gson getGson() {
        return GSON;
    }
}
