package loot.inmall.personal.bean;

import java.util.List;

/** The whole response of an upload; data holds the stored paths. */
public class UploadBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
