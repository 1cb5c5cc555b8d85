/*
 * Creates or edits one delivery address, depending on whether an Address was passed in through
 * Param. It uses three cascading spinners: picking a province refills the city list, and picking a
 * city refills the area list. Each list starts with AreaInfo.Default. onInitAddress turns the
 * edited address into start positions, and the first cascade uses them once. The order in onCreate
 * matters: listeners are set and positions computed before the province list is filled and
 * selected. The save menu runs the validator, which builds a fresh Address from the fields and
 * posts it. The remove button deletes the bound address.
 */
package com.gallelix.happybuy.ui;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.data.AreaInfo;
import com.gallelix.happybuy.databinding.ActivityAddressSaveBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Response;
import com.gallelix.happybuy.retrofit.user.Address;
import com.gallelix.happybuy.util.validator.AddressValidator;

import ezy.lite.util.Param;
import ezy.lite.util.UI;

public class AddressSaveActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAddressSaveBinding binding;
    AddressValidator mValidator;
    ArrayAdapter<AreaInfo> mProvinceAdapter;
    ArrayAdapter<AreaInfo> mCityAdapter;
    ArrayAdapter<AreaInfo> mAreaAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_save);
        binding.setListener(this);

        Address address = (Address) Param.get(this);
        // No parameter means a new address, so an empty Address backs the form and supplies the id
        // sent on save.
        if (address == null) {
            address = new Address();
        }
        binding.setItem(address);

        mProvinceAdapter = new AreaAdapter(this);
        mCityAdapter = new AreaAdapter(this);
        mAreaAdapter = new AreaAdapter(this);
        binding.spProvince.setAdapter(mProvinceAdapter);
        binding.spCity.setAdapter(mCityAdapter);
        binding.spArea.setAdapter(mAreaAdapter);

        binding.spProvince.setOnItemSelectedListener(new OnSelectionChangedListener() {
            @Override
            public void onItemSelected(AreaInfo province) {
                // Clearing first stops cities of an earlier province from remaining. If the
                // selection's id is 0, only the Default entry stays.
                mCityAdapter.clear();
                mCityAdapter.add(AreaInfo.Default);
                if (province.id != 0)
                    mCityAdapter.addAll(AreaInfo.list(province.id));
                // indexC is applied only on the first city refill after start-up, then set to -1.
                // Any later province change selects Default at 0.
                if (indexC != -1) {
                    binding.spCity.setSelection(indexC);
                    indexC = -1;
                } else {
                    binding.spCity.setSelection(0);
                }
            }
        });

        binding.spCity.setOnItemSelectedListener(new OnSelectionChangedListener() {
            @Override
            public void onItemSelected(AreaInfo city) {
                mAreaAdapter.clear();
                mAreaAdapter.add(AreaInfo.Default);
                if (city.id != 0)
                    mAreaAdapter.addAll(AreaInfo.list(city.id));
                // Works the same way as the city step: indexA restores the edited area once, and
                // after that a city change resets the area to Default.
                if (indexA != -1) {
                    binding.spArea.setSelection(indexA);
                    indexA = -1;
                } else {
                    binding.spArea.setSelection(0);
                }
            }
        });

        // Must run before the province list is filled, because the selection below and the cascade
        // it sets off read these indices.
        onInitAddress(address);

        mProvinceAdapter.add(AreaInfo.Default);
        mProvinceAdapter.addAll(AreaInfo.list(0L));
        // This selection starts the province, city and area refills through the listeners above.
        binding.spProvince.setSelection(indexP);

        mValidator = new AddressValidator(
                binding.txtName,
                binding.txtPhone,
                binding.spProvince,
                binding.spCity,
                binding.spArea,
                binding.txtAddress)
                .succeeded(() -> {
                    final Address addr = new Address();
                    // Taking the id from the bound item lets the same request update an edited
                    // address or create a new one.
                    addr.id = binding.getItem().id;
                    addr.mobile = UI.toString(binding.txtPhone);
                    addr.name = UI.toString(binding.txtName);
                    addr.address = UI.toString(binding.txtAddress);
                    // The casts hold because each spinner's adapter contains only AreaInfo
                    // entries.
                    addr.province = ((AreaInfo) binding.spProvince.getSelectedItem()).id;
                    addr.city = ((AreaInfo) binding.spCity.getSelectedItem()).id;
                    addr.area = ((AreaInfo) binding.spArea.getSelectedItem()).id;
                    addr.isDefault = binding.btnEnable.isChecked();
                    API.user().addressSave(addr)
                            .compose(checkOn())
                            .subscribe(o -> {
                                UI.showToast(this, "保存成功");
                                // RESULT_OK tells the caller that a save succeeded. Finishing
                                // returns to the list, which reloads on resume.
                                setResult(RESULT_OK);
                                finish();
                            });
                });
    }

    // initial spinner positions of the edited address; city and area are reset to -1 once applied
    int indexP = 0, indexC = 0, indexA = 0;

    private void onInitAddress(Address address) {
        final AreaInfo p = AreaInfo.get(address.province);
        if (p != null) {
            // The +1 skips the Default entry at position 0. For example, a province index of 3
            // selects position 4. City and area are looked up only when their parent was found.
            indexP = p.index + 1;
            final AreaInfo c = AreaInfo.get(address.city);
            if (c != null) {
                indexC = c.index + 1;
                final AreaInfo a = AreaInfo.get(address.area);
                if (a != null) {
                    indexA = a.index + 1;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_remove:
                // Sends the bound item's id, which for a new address is whatever a fresh Address
                // holds. On success the screen finishes without setting a result.
                API.user().addressRemove(binding.getItem().id)
                        .compose(checkOn())
                        .subscribe(o -> finish());
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        switch (item.getItemId()) {
            case R.id.action_save:
                mValidator.validate();
                break;
            default:
                ret = false;
        }
        return ret;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return true;
    }

    private static class AreaAdapter extends ArrayAdapter<AreaInfo> {
        public AreaAdapter(Context context) {
            super(context, android.R.layout.simple_spinner_item);
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        @Override
        public long getItemId(int position) {
            // Reports the AreaInfo id instead of the list position as the item id.
            return getItem(position).id;
        }
    }

    private static abstract class OnSelectionChangedListener implements AdapterView.OnItemSelectedListener {

        public abstract void onItemSelected(AreaInfo item);

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Forwards the spinner's current item, so subclasses receive an AreaInfo rather than a
            // position.
            onItemSelected((AreaInfo) parent.getSelectedItem());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

}
