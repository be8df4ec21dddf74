/*
 * Builds a multipart form from the collected parameters and the added files and posts it to the
 * path through RetrofitConfig.upload.
 */
package loot.inmall.common.network.builder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import loot.inmall.common.network.RetrofitConfig;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** A multipart POST of files (each a part named "file") and the parameters. */
public class UpDateFileBuilder2 extends BaseBuilder<UpDateFileBuilder2> {

    private final List<File> files = new ArrayList<>();

    public UpDateFileBuilder2 fileParams(List<File> fileList) {
        files.addAll(fileList);
        return this;
    }

    @Override
    protected Observable<String> send() {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Text parameters go first in their insertion order, then each file in the order it was
        // added.
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.addFormDataPart(param.getKey(), param.getValue());
        }
        for (File file : files) {
            // Every file is sent as octet-stream whatever its kind; its content is read when the
            // body is written, so a file that is missing by then fails the request.
            body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        return RetrofitConfig.upload(path, body.build());
    }
}
