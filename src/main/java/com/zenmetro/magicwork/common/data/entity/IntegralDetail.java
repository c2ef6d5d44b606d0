/*
 * Holds one integral record as three String fields (date, integralFrom and integralValue), with
 * only getters and setters.
 */
package com.zenmetro.magicwork.common.data.entity;

public class IntegralDetail {

    private String date;
    private String integralFrom;
    /**
     * The value is text, so no numeric parsing or sign handling happens here.
     */
    private String integralValue;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIntegralFrom() {
        return integralFrom;
    }

    public void setIntegralFrom(String integralFrom) {
        this.integralFrom = integralFrom;
    }

    public String getIntegralValue() {
        return integralValue;
    }

    public void setIntegralValue(String integralValue) {
        this.integralValue = integralValue;
    }
}
