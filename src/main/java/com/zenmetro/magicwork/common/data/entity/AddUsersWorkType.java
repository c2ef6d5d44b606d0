/*
 * Bundles the fields that describe one work type a user adds, all six held as Strings with plain
 * getters and setters and no validation.
 */
package com.zenmetro.magicwork.common.data.entity;

public class AddUsersWorkType {

    /**
     * Fields start null and setters accept anything, including null, so a caller building a
     * request must fill each value it needs.
     */
    private String workTypeId;
    private String workTypeSonId;
    private String workTypeName;
    private String type;
    /**
     * A single String, so more than one id has to be encoded into it by the caller.
     */
    private String skillsCertificateIds;
    private String workExperience;

    public String getWorkTypeId() {
        return workTypeId;
    }

    public void setWorkTypeId(String workTypeId) {
        this.workTypeId = workTypeId;
    }

    public String getWorkTypeSonId() {
        return workTypeSonId;
    }

    public void setWorkTypeSonId(String workTypeSonId) {
        this.workTypeSonId = workTypeSonId;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSkillsCertificateIds() {
        return skillsCertificateIds;
    }

    public void setSkillsCertificateIds(String skillsCertificateIds) {
        this.skillsCertificateIds = skillsCertificateIds;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }
}
