/*
 * Appeal details: free text plus a list of reason tags, each tag holding its own text.
 */
package com.zenmetro.magicwork.common.data.entity;

import java.util.List;

/**
 * 申诉详情：原因标签和内容
 */
public class QueryAppeal {
    private String content;
    private List<AppealTagsBean> appealTags;

    public String getContent() {
        return content;
    }

    /**
     * Null if the answer has no tags.
     */
    public List<AppealTagsBean> getAppealTags() {
        return appealTags;
    }

    public static class AppealTagsBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
