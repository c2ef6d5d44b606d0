/*
 * Carries one work-experience record, including two lists of picture strings, and implements
 * Android Parcelable so it can travel in an Intent or Bundle. writeToParcel and the Parcel
 * constructor move the eleven fields in one fixed order. CREATOR calls that constructor to rebuild
 * instances, so adding or reordering a field means changing both places the same way.
 */
package com.zenmetro.magicwork.common.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class WorkExperienceEntity implements Parcelable {
    private String companyName;
    private String id;
    private String jobContent;
    private String projectName;
    /**
     * Either picture list may be null: writeStringList writes a -1 length for null and
     * createStringArrayList then returns null, so null survives a round trip.
     */
    private ArrayList<String> skillCertificatePic;
    private int source;
    private int type;
    /**
     * Times are kept as strings, with no parsing and no check that start precedes end.
     */
    private String workTimeEnd;
    private String workTimeStart;
    private String workTypeName;
    private ArrayList<String> workResultsPic;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJobContent() {
        return jobContent;
    }

    public void setJobContent(String jobContent) {
        this.jobContent = jobContent;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public ArrayList<String> getSkillCertificatePic() {
        return skillCertificatePic;
    }

    public void setSkillCertificatePic(ArrayList<String> skillCertificatePic) {
        this.skillCertificatePic = skillCertificatePic;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWorkTimeEnd() {
        return workTimeEnd;
    }

    public void setWorkTimeEnd(String workTimeEnd) {
        this.workTimeEnd = workTimeEnd;
    }

    public String getWorkTimeStart() {
        return workTimeStart;
    }

    public void setWorkTimeStart(String workTimeStart) {
        this.workTimeStart = workTimeStart;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }

    public ArrayList<String> getWorkResultsPic() {
        return workResultsPic;
    }

    public void setWorkResultsPic(ArrayList<String> workResultsPic) {
        this.workResultsPic = workResultsPic;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes end before start for the work times, and the constructor reads them in the same
        // order, because a Parcel stores values by position, not by name.
        dest.writeString(this.companyName);
        dest.writeString(this.id);
        dest.writeString(this.jobContent);
        dest.writeString(this.projectName);
        dest.writeStringList(this.skillCertificatePic);
        dest.writeInt(this.source);
        dest.writeInt(this.type);
        dest.writeString(this.workTimeEnd);
        dest.writeString(this.workTimeStart);
        dest.writeString(this.workTypeName);
        dest.writeStringList(this.workResultsPic);
    }

    /**
     * Empty instance to fill through setters, with every field null or 0.
     */
    public WorkExperienceEntity() {
    }

    /**
     * Reads must mirror writeToParcel exactly, since a mismatch shifts every later value; swapping
     * the source and type reads would load each into the other.
     */
    protected WorkExperienceEntity(Parcel in) {
        this.companyName = in.readString();
        this.id = in.readString();
        this.jobContent = in.readString();
        this.projectName = in.readString();
        this.skillCertificatePic = in.createStringArrayList();
        this.source = in.readInt();
        this.type = in.readInt();
        this.workTimeEnd = in.readString();
        this.workTimeStart = in.readString();
        this.workTypeName = in.readString();
        this.workResultsPic = in.createStringArrayList();
    }

    /**
     * Android finds this public static final field by the name CREATOR when unparceling, so it
     * must keep that name.
     */
    public static final Parcelable.Creator<WorkExperienceEntity> CREATOR = new Parcelable.Creator<WorkExperienceEntity>() {
        @Override
        public WorkExperienceEntity createFromParcel(Parcel source) {
            return new WorkExperienceEntity(source);
        }

        @Override
        public WorkExperienceEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size, used when a Parcel holds an array
            // of these objects.
            return new WorkExperienceEntity[size];
        }
    };
}
