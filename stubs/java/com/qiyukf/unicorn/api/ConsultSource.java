// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api.ConsultSource): where a chat was opened from.
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public ConsultSource(String sourceUri, String sourceTitle, String custom) {
    }
}
