/*
 * Holds one nucleic test record as text: source code, ID card number, name, check date, testing
 * organization and result. Values go in and out through getters and setters unchanged, and
 * toString lists all six fields in declaration order.
 */
package com.mitano.cx.netlibrary.obj;

public class Nucleic {
    private String dataSourceCode;
    private String idcard;
    private String name;
    /**
     * Stored as a String, so no date parsing or format check is applied; two records sort only as
     * text if compared.
     */
    private String nucleateCheckDate;
    private String nucleateOrganization;
    private String nucleateResult;

    /**
     * Unset fields appear as "null" in the output because string concatenation prints null
     * references that way.
     */
    @Override
    public String toString() {
        return "Nucleic{" +
                "dataSourceCode='" + dataSourceCode + '\'' +
                ", idcard='" + idcard + '\'' +
                ", name='" + name + '\'' +
                ", nucleateCheckDate='" + nucleateCheckDate + '\'' +
                ", nucleateOrganization='" + nucleateOrganization + '\'' +
                ", nucleateResult='" + nucleateResult + '\'' +
                '}';
    }

    public String getDataSourceCode() {
        return dataSourceCode;
    }

    public void setDataSourceCode(String dataSourceCode) {
        this.dataSourceCode = dataSourceCode;
    }

    public String getIdcard() {
        return idcard;
    }

    /**
     * Stores the reference as given; null and empty values are accepted without checks.
     */
    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNucleateCheckDate() {
        return nucleateCheckDate;
    }

    public void setNucleateCheckDate(String nucleateCheckDate) {
        this.nucleateCheckDate = nucleateCheckDate;
    }

    public String getNucleateOrganization() {
        return nucleateOrganization;
    }

    public void setNucleateOrganization(String nucleateOrganization) {
        this.nucleateOrganization = nucleateOrganization;
    }

    public String getNucleateResult() {
        return nucleateResult;
    }

    public void setNucleateResult(String nucleateResult) {
        this.nucleateResult = nucleateResult;
    }
}
