/*
 * Profile screen that reads the current user's UserModel from Realm and shows head image, nick,
 * gender, age, sign, site, birthday and hobby. Site and hobby are edited in an EditDialog and
 * birthday in a DatePickerDialog; each confirm writes the new value to the managed user inside a
 * Realm transaction, then updates the matching TextView. The Realm instance and user live from
 * onCreateView to onDestroyView, and the settings row starts SettingActivity.
 */
package com.obnolia.ja75gs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.obnolia.ja75gs.R;
import com.obnolia.ja75gs.activity.SettingActivity;
import com.obnolia.ja75gs.base.BaseActivity;
import com.obnolia.ja75gs.model.UserModel;
import com.obnolia.ja75gs.utils.AppUtil;
import com.obnolia.ja75gs.view.DatePickerDialog;
import com.obnolia.ja75gs.view.EditDialog;

import io.realm.Realm;

public class MyFragment extends Fragment{
    @BindView(R.id.headIv)
    ImageView headIv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.genderTv)
    TextView genderTv;
    @BindView(R.id.ageTv)
    TextView ageTv;
    @BindView(R.id.settingTv)
    TextView settingTv;
    Unbinder unbinder;
    @BindView(R.id.signTv)
    TextView signTv;
    @BindView(R.id.genderRl)
    RelativeLayout genderRl;
    @BindView(R.id.siteRl)
    RelativeLayout siteRl;
    @BindView(R.id.siteTv)
    TextView siteTv;
    @BindView(R.id.birthdayRl)
    RelativeLayout birthdayRl;
    @BindView(R.id.birthdayTv)
    TextView birthdayTv;
    @BindView(R.id.hobbyRl)
    RelativeLayout hobbyRl;
    @BindView(R.id.hobbyTv)
    TextView hobbyTv;
    private BaseActivity activity;
    /**
     * Opened in initView and closed in onDestroyView; user can be read only while it is open.
     */
    private Realm realm;
    private UserModel user;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = (BaseActivity) getActivity();
        initView();
        return view;
    }

    private void initView() {
        realm = Realm.getDefaultInstance();
        // A user with the self id must exist, because every getter below dereferences user.
        user = realm.where(UserModel.class).equalTo("id", AppUtil.getUserSelfId()).findFirst();
        Glide.with(activity).load(user.getHeadUrl()).into(headIv);
        nameTv.setText(user.getNick());
        // Gender 1 picks the boy icon and background; any other value, such as 0 or 2, picks the
        // girl ones.
        genderTv.setBackgroundResource(user.getGender() == 1 ? R.mipmap.boy : R.mipmap.girl);
        genderRl.setBackgroundResource(user.getGender() == 1 ? R.drawable.bg_boy : R.drawable.bg_girl);
        // Appending "" turns the int into text; passing the int alone would make setText look it
        // up as a string resource id.
        ageTv.setText(user.getAge()+"");
        signTv.setText(user.getSign());
        siteTv.setText(user.getSite());
        birthdayTv.setText(user.getBirthday());
        hobbyTv.setText(user.getHobby());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        realm.close();
    }

    /**
     * ButterKnife wires these four ids to this method, and the switch picks the action by the
     * clicked view's id.
     */
    @OnClick({R.id.settingTv, R.id.siteRl, R.id.birthdayRl, R.id.hobbyRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.settingTv:
                startActivity(new Intent(activity, SettingActivity.class));
                break;
            case R.id.siteRl:
                EditDialog site = new EditDialog(activity,"居住地");
                AlertDialog siteDialog = new AlertDialog.Builder(activity).setView(site).create();
                // A transparent window background leaves only the EditDialog's own layout visible.
                siteDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
                // Prefilled with the stored site so the user edits the current value.
                site.contentEt.setText(user.getSite());
                site.confirmTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Input is trimmed first, so a value like "   " counts as empty: a toast
                        // shows and the dialog stays open with nothing saved.
                        if (site.contentEt.getText().toString().trim().equals("")) {
                            activity.showCustomToast("不能保存空字符");
                            return;
                        }
                        // On this thread getDefaultInstance hands back the Realm the fragment
                        // already holds, with its reference count raised, so the close below only
                        // lowers that count and leaves the fragment's instance open.
                        Realm realm = Realm.getDefaultInstance();
                        // user is a managed Realm object, so its setters must run between
                        // beginTransaction and commitTransaction.
                        realm.beginTransaction();
                        user.setSite(site.contentEt.getText().toString().trim());
                        realm.commitTransaction();
                        realm.close();
                        // The TextView is updated only after the commit, with the same trimmed
                        // text.
                        siteTv.setText(site.contentEt.getText().toString().trim());
                        siteDialog.dismiss();
                    }
                });
                siteDialog.show();
                break;
            case R.id.birthdayRl:
                DatePickerDialog dialog = new DatePickerDialog(activity);
                // Not cancelable, so only okTv or cancelTv closes it; show() builds and shows the
                // dialog in one call.
                final AlertDialog alertDialog = new AlertDialog.Builder(activity).setView(dialog).setCancelable(false).show();
                dialog.okTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dateStr is read when okTv is clicked, so it holds whatever the picker
                        // has set by then.
                        birthdayTv.setText(dialog.dateStr);
                        // Uses the fragment's own realm field for the transaction that edits user.
                        realm.beginTransaction();
                        user.setBirthday(dialog.dateStr);
                        realm.commitTransaction();
                        alertDialog.dismiss();
                    }
                });
                dialog.cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling closes the dialog and leaves the stored birthday as it was.
                        alertDialog.dismiss();
                    }
                });
                break;
            case R.id.hobbyRl:
                EditDialog hobby = new EditDialog(activity,"兴趣");
                AlertDialog hobbyDialog = new AlertDialog.Builder(activity).setView(hobby).create();
                hobbyDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
                hobby.contentEt.setText(user.getHobby());
                hobby.confirmTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same rule as the site dialog: trimmed empty text is refused with a toast
                        // and nothing is saved.
                        if (hobby.contentEt.getText().toString().trim().equals("")) {
                            activity.showCustomToast("不能保存空字符");
                            return;
                        }
                        // As in the site branch, this takes the fragment's Realm on this thread
                        // again; close only releases the extra reference.
                        Realm realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        user.setHobby(hobby.contentEt.getText().toString().trim());
                        realm.commitTransaction();
                        realm.close();
                        hobbyTv.setText(hobby.contentEt.getText().toString().trim());
                        hobbyDialog.dismiss();
                    }
                });
                hobbyDialog.show();
                break;
        }
    }
}
