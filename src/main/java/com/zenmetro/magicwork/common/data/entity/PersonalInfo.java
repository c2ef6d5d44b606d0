package com.zenmetro.magicwork.common.data.entity;

/**
 * A user's public information (usersInfo/getUsersInfoById); what the app reads of it is the
 * evaluation tags others gave.
 */
public class PersonalInfo {

    /** One evaluation tag. */
    public static class SysTagsDtoListBean {
        private String tags;

        public String getTags() {
            return tags;
        }
    }
}
