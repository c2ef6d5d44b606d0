/*
 * Carries a user's profile as read from one backend answer. Every field is a String, even age,
 * working years and grade, so any arithmetic or comparison needs parsing first. Any field stays
 * null when the answer leaves it out. The class has getters only.
 */
package com.zenmetro.magicwork.common.data.entity;

/**
 * My detailed personal information (myCentre/getMyInformation/forMy); grade is a score of 0 to 100.
 */
public class MyInformation {

    private String headPic;
    private String userName;
    private String censusRegister;
    private String sex;
    private String age;
    private String workerAge;
    private String bloodType;
    private String emergencyContactMobile;
    private String individualResume;
    private String residentialAddress;
    /**
     * Held as text, so a rating view has to parse it first.
     */
    private String grade;

    public String getHeadPic() {
        return headPic;
    }

    public String getUserName() {
        return userName;
    }

    public String getCensusRegister() {
        return censusRegister;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getWorkerAge() {
        return workerAge;
    }

    public String getBloodType() {
        return bloodType;
    }

    public String getEmergencyContactMobile() {
        return emergencyContactMobile;
    }

    public String getIndividualResume() {
        return individualResume;
    }

    public String getResidentialAddress() {
        return residentialAddress;
    }

    public String getGrade() {
        return grade;
    }
}
