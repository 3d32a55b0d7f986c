/*
 * Holds one customer record as plain mutable fields: string ID, name, phone and timestamps, plus
 * int age, gender and approximate age. The no-argument constructor leaves strings null and ints
 * zero. Only the eight-argument constructor sets lastAnalysisTime, so a record built with seven
 * arguments keeps it null until setLastAnalysisTime is called.
 */
package com.obrerix.jh_camera.analyze;

public class CustomerModel {
    private String userId,name,phone,registerTime,lastAnalysisTime;
    private int age,gender,approximateAge;

    public CustomerModel() {
    }

    /**
     * Arguments come in the order gender, age, approximateAge, not the order the fields are
     * declared in. All three are ints, so passing them in the wrong order still compiles and
     * silently stores wrong values.
     */
    public CustomerModel(String userId, String name, int gender, int age, int approximateAge, String phone, String registerTime) {
        this.userId = userId;
        this.name = name;
        this.gender = gender;
        this.age = age;
        this.approximateAge = approximateAge;
        this.phone = phone;
        this.registerTime = registerTime;
    }

    /**
     * Same as the seven-argument constructor, but also fills lastAnalysisTime.
     */
    public CustomerModel(String userId, String name, int gender, int age, int approximateAge, String phone, String registerTime, String lastAnalysisTime) {
        this.userId = userId;
        this.name = name;
        this.gender = gender;
        this.age = age;
        this.approximateAge = approximateAge;
        this.phone = phone;
        this.registerTime = registerTime;
        this.lastAnalysisTime = lastAnalysisTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getApproximateAge() {
        return approximateAge;
    }

    public void setApproximateAge(int approximateAge) {
        this.approximateAge = approximateAge;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getLastAnalysisTime() {
        return lastAnalysisTime;
    }

    public void setLastAnalysisTime(String lastAnalysisTime) {
        this.lastAnalysisTime = lastAnalysisTime;
    }
}
