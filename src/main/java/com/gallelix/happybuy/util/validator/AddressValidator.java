/*
 * Checks a shipping address form with Saripaar annotations. The name and detail address must not
 * be empty, and the phone must be non-empty and match the mobile-number pattern. The province and
 * city spinners must have a selection.
 */
package com.gallelix.happybuy.util.validator;

import android.support.annotation.NonNull;
import android.widget.Spinner;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.mobsandgeeks.saripaar.annotation.Select;

/**
 * 部分字段验证
 */
public class AddressValidator extends DefaultValidator {
    @NotEmpty(message = "收货人不能为空")
    @Order(1)
    private TextView txtName;// 收货人姓名

    /**
     * sequence checks emptiness before the pattern; the pattern takes 11 digits with the listed
     * prefixes.
     */
    @Pattern(message = "手机号格式不正确", regex = "^(13\\d|14[57]|15[0-35-9]|17[678]|18\\d)\\d{8}|170[059]\\d{7}$", sequence = 2)
    @NotEmpty(message = "手机号不能为空", sequence = 1)
    @Order(2)
    private TextView txtPhone;// 收货人电话

    @Select(message = "请选择省份")
    @Order(3)
    private Spinner spProvince;// 省

    @Select(message = "请选择城市")
    @Order(4)
    private Spinner spCity;// 市

    @NotEmpty(message = "详细地址不能为空")
    @Order(6)
    private TextView txtAddress;// 详细地址

    public AddressValidator(@NonNull TextView name, @NonNull TextView phone, @NonNull  Spinner province, @NonNull Spinner city, @NonNull Spinner area, @NonNull TextView address) {
        txtName = name;
        txtPhone = phone;
        spProvince = province;
        spCity = city;
        txtAddress = address;
        // init(this) runs after every field has been assigned.
        init(this);
    }
}
