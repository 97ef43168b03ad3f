/*
 * Holds one topic's title, which Gson reads from a JSON object.
 */
package com.zalririx.vcec.model.Learning.CouseDetail;

public class CTopicData {
    private String title;

    public String getTitle() {
        return title;
    }
}
