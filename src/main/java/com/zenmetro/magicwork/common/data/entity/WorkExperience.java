/*
 * Holds one work experience with all its detail fields and two picture lists. Both lists use
 * WorkAchievementsBean, so a result picture and a certificate each carry the same id and url pair.
 * Start and end times are kept as strings exactly as they were answered.
 */
package com.zenmetro.magicwork.common.data.entity;

import java.util.List;

/**
 * One work experience in full (usersWorkType/getWorkExperience/forMy), with its result pictures
 * and skill certificates.
 */
public class WorkExperience {

    private String id;
    private String companyName;
    private String industry;
    private String jobContent;
    /**
     * Gson fills fields by name, so renaming timeStar would stop it from receiving the start time.
     */
    private String timeStar;
    private String timeEnd;
    private String workTypeName;
    private List<WorkAchievementsBean> workAchievements;
    /**
     * Uses the same bean as workAchievements, so each certificate is just an id and a url.
     */
    private List<WorkAchievementsBean> skillsCertificates;

    public String getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getIndustry() {
        return industry;
    }

    public String getJobContent() {
        return jobContent;
    }

    public String getTimeStar() {
        return timeStar;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public List<WorkAchievementsBean> getWorkAchievements() {
        return workAchievements;
    }

    public List<WorkAchievementsBean> getSkillsCertificates() {
        return skillsCertificates;
    }

    /** An uploaded picture: its file id and address. */
    public static class WorkAchievementsBean {
        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
