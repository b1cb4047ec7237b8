/*
 * Holds one person's record as plain text fields: identity, photo path, temperature, address, pass
 * card colour, vaccination, nucleic test and risk details. Every field is a String with a getter
 * and setter, so values are stored exactly as given and nothing is parsed, checked or derived.
 * toString joins all thirteen fields into one readable line for logging or display.
 */
package com.mitano.cx.netlibrary.obj;

import java.io.Serializable;

/**
 * Every field is a String, and String is serializable, so default Java serialization writes the
 * whole object with no custom handling.
 */
public class GTMInfo implements Serializable {
    private String address;
    private String idCard;
    private String name;
    private String needleNum;
    /**
     * The check date is kept as raw text, so its format is whatever the caller supplies and no
     * date ordering or comparison happens here.
     */
    private String nucleateCheckDate;
    private String nucleateResult;
    private String passCardColor;
    private String personPath;//照片路径
    private String personUuid;
    private String riskReason;
    private String riskResult;

    /**
     * Temperature is text rather than a number, so a value such as "36.5" is kept verbatim and no
     * range or unit is enforced.
     */
    private String temperature;
    private String vaccinationTime;


    /**
     * Fields are printed in a fixed order that differs from their declaration order, starting with
     * personUuid. A field never set prints as null, because string concatenation turns a null
     * reference into the text "null".
     */
    @Override
    public String toString() {
        return "GTMInfo{" +
                "personUuid='" + personUuid + '\'' +
                ", name='" + name + '\'' +
                ", idCard='" + idCard + '\'' +
                ", temperature='" + temperature + '\'' +
                ", address='" + address + '\'' +
                ", passCardColor='" + passCardColor + '\'' +
                ", needleNum='" + needleNum + '\'' +
                ", vaccinationTime='" + vaccinationTime + '\'' +
                ", nucleateCheckDate='" + nucleateCheckDate + '\'' +
                ", nucleateResult='" + nucleateResult + '\'' +
                ", riskReason='" + riskReason + '\'' +
                ", riskResult='" + riskResult + '\'' +
                ", personPath='" + personPath + '\'' +
                '}';
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * Setters assign the given reference directly, with no trimming or validation, so a null or
     * empty string is stored as is and later returned by the getter.
     */
    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPersonUuid() {
        return personUuid;
    }

    public void setPersonUuid(String personUuid) {
        this.personUuid = personUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPassCardColor() {
        return passCardColor;
    }

    public void setPassCardColor(String passCardColor) {
        this.passCardColor = passCardColor;
    }

    public String getNeedleNum() {
        return needleNum;
    }

    public void setNeedleNum(String needleNum) {
        this.needleNum = needleNum;
    }

    public String getVaccinationTime() {
        return vaccinationTime;
    }

    public void setVaccinationTime(String vaccinationTime) {
        this.vaccinationTime = vaccinationTime;
    }

    public String getNucleateCheckDate() {
        return nucleateCheckDate;
    }

    public void setNucleateCheckDate(String nucleateCheckDate) {
        this.nucleateCheckDate = nucleateCheckDate;
    }

    public String getNucleateResult() {
        return nucleateResult;
    }

    public void setNucleateResult(String nucleateResult) {
        this.nucleateResult = nucleateResult;
    }

    public String getRiskReason() {
        return riskReason;
    }

    public void setRiskReason(String riskReason) {
        this.riskReason = riskReason;
    }

    public String getRiskResult() {
        return riskResult;
    }

    public void setRiskResult(String riskResult) {
        this.riskResult = riskResult;
    }

    public String getPersonPath() {
        return personPath;
    }

    public void setPersonPath(String personPath) {
        this.personPath = personPath;
    }
}
