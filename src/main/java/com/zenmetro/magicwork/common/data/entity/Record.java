/*
 * Groups a project group's records by day. Each Record holds a day label and that day's entries.
 * Each entry carries a time, a message, its image addresses and an optional linked id.
 */
package com.zenmetro.magicwork.common.data.entity;

import java.util.List;

/**
 * 项目组的一天的记录
 */
public class Record {
    private String dayTime;
    private List<ProjectGroupRecordsDtoListBean> projectGroupRecordsDtoList;

    public String getDayTime() {
        return dayTime;
    }

    /**
     * Stays null if the answer omits the field, because Gson leaves absent fields unset.
     */
    public List<ProjectGroupRecordsDtoListBean> getProjectGroupRecordsDtoList() {
        return projectGroupRecordsDtoList;
    }

    /**
     * 一条记录：时间、内容、图片；relevanceId 为关联的申诉 id
     */
    public static class ProjectGroupRecordsDtoListBean {
        private long createTime;
        private String message;
        private String relevanceId;
        private List<String> files;

        public long getCreateTime() {
            return createTime;
        }

        public String getMessage() {
            return message;
        }

        public String getRelevanceId() {
            return relevanceId;
        }

        public List<String> getFiles() {
            return files;
        }
    }
}
