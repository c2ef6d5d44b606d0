package com.zenmetro.magicwork.common.data.entity;

/**
 * One work experience in a list (usersWorkType/getWorkerExperienceList/forMy): its id, the company
 * and whether it has passed review (autiStatus 1).
 */
public class MyExperienceList {

    private String id;
    private String companyName;
    private int autiStatus;

    public String getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getAutiStatus() {
        return autiStatus;
    }
}
