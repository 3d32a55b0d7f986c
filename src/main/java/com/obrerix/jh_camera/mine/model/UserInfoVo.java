/*
 * Holds a user's profile as strings and converts it to and from JSON under matching key names.
 * buideJson overwrites a field only when its key is present and non-null, so other fields keep
 * their values, which start as empty strings. toJson writes the profile fields back under the same
 * names into a new object. getSexValue turns the sex code into a display label.
 */
package com.obrerix.jh_camera.mine.model;

import com.app.tanklib.util.StringUtil;
import com.obrerix.jh_camera.base.BaseVo;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoVo extends BaseVo {
    /**
     * Fields default to empty strings, so a key that is missing or null in the JSON leaves a
     * readable empty value rather than null.
     */
    public String name = "";//姓名
    public String mpiId = "";
    public String sex = "";//1:男 2:女
    public String dob = "";//出生日期
    public String phoneNo = "";//电话
    public String email = "";//邮箱
    public String avatar = "";//头像
    public String nation = "";//民族
    public String nationality = "";//国籍
    public String education = "";//教育状况
    public String income = "";//个人收入
    public String bloodType = "";//血型
    public String rhBloodType = "";//RH血型
    public String maritalStatus = "";//婚姻状况
    public String insuranceType = "";//保险类型
    public String houseHold = "";//户别
    public String province = "";//省
    public String city = "";//市
    public String district = "";//区
    public String street = "";//街道
    public String address = "";//详细地址
    public String provinceText = "";//省
    public String cityText = "";//市
    public String districtText = "";//区
    public String streetText = "";//街道

    /**
     * Only the last character is checked: a code ending in "1" gives 男, one ending in "2" gives 女,
     * and anything else, including an empty code, gives an empty string.
     */
    public String getSexValue(){
        if(sex.endsWith("1")){
            return "男";
        }else if(sex.endsWith("2")){
            return "女";
        }else {
            return "";
        }
    }
    @Override
    public void buideJson(JSONObject jo) {
        // All reads share one try block, so a JSONException stops at that key. Fields read before
        // it keep their new values, and the rest keep their old ones.
        try {
            if(!jo.isNull("name")) name = jo.getString("name");
            if(!jo.isNull("mpiId")) mpiId = jo.getString("mpiId");
            if(!jo.isNull("sex")) sex = jo.getString("sex");
            // dob changes only when the JSON value is non-empty by StringUtil.isEmpty, so an empty
            // dob in the JSON keeps the current one.
            if(!jo.isNull("dob")){
                if(!StringUtil.isEmpty(jo.getString("dob"))){
                    dob = jo.getString("dob");
                }
            }
            if(!jo.isNull("phoneNo")) phoneNo = jo.getString("phoneNo");
            if(!jo.isNull("avatar")) avatar = jo.getString("avatar");
            if(!jo.isNull("nation")) nation = jo.getString("nation");
            if(!jo.isNull("nationality")) nationality = jo.getString("nationality");
            if(!jo.isNull("education")) education = jo.getString("education");
            if(!jo.isNull("income")) income = jo.getString("income");
            if(!jo.isNull("bloodType")) bloodType = jo.getString("bloodType");
            if(!jo.isNull("rhBloodType")) rhBloodType = jo.getString("rhBloodType");
            if(!jo.isNull("maritalStatus")) maritalStatus = jo.getString("maritalStatus");
            if(!jo.isNull("insuranceType")) insuranceType = jo.getString("insuranceType");
            if(!jo.isNull("houseHold")) houseHold = jo.getString("houseHold");
            if(!jo.isNull("province")) province = jo.getString("province");
            if(!jo.isNull("district")) district = jo.getString("district");
            if(!jo.isNull("city")) city = jo.getString("city");
            if(!jo.isNull("street")) street = jo.getString("street");
            if(!jo.isNull("address")) address = jo.getString("address");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toJsonString() {
        return super.toJsonString();
    }

    @Override
    public JSONObject toJson() {
        // Each call builds a new object. Empty fields are written as empty strings rather than
        // left out, so every key that toJson puts is present in the output.
        JSONObject jo = new JSONObject();
        try {
            jo.put("mpiId", mpiId);
            jo.put("name", name);
            jo.put("sex",sex);
            jo.put("dob",dob);
            jo.put("phoneNo",phoneNo);
            jo.put("avatar",avatar);
            jo.put("nation",nation);
            jo.put("nationality",nationality);
            jo.put("education",education);
            jo.put("income",income);
            jo.put("bloodType",bloodType);
            jo.put("rhBloodType",rhBloodType);
            jo.put("maritalStatus",maritalStatus);
            jo.put("insuranceType",insuranceType);
            jo.put("houseHold",houseHold);
            jo.put("province",province);
            jo.put("city",city);
            jo.put("district",district);
            jo.put("street",street);
            jo.put("address",address);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }
}
