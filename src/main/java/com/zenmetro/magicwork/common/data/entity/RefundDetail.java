/*
 * Holds one refund record as eight String fields with plain getters and setters and no logic.
 */
package com.zenmetro.magicwork.common.data.entity;

public class RefundDetail {

    /**
     * amount and realWage are kept as text, so no rounding, parsing or arithmetic happens in this
     * class, and callers converting them must handle null and malformed strings.
     */
    private String amount;
    /**
     * Stored as given without checks, like every other field here.
     */
    private String deadHorse;
    private String id;
    private String projectName;
    private String realWage;
    /**
     * refundDate and workDate are plain strings, with no date parsing or format check here.
     */
    private String refundDate;
    private String refundOrderNumber;
    private String workDate;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDeadHorse() {
        return deadHorse;
    }

    public void setDeadHorse(String deadHorse) {
        this.deadHorse = deadHorse;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRealWage() {
        return realWage;
    }

    public void setRealWage(String realWage) {
        this.realWage = realWage;
    }

    public String getRefundDate() {
        return refundDate;
    }

    public void setRefundDate(String refundDate) {
        this.refundDate = refundDate;
    }

    public String getRefundOrderNumber() {
        return refundOrderNumber;
    }

    public void setRefundOrderNumber(String refundOrderNumber) {
        this.refundOrderNumber = refundOrderNumber;
    }

    public String getWorkDate() {
        return workDate;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }
}
