/*
 * Flattens the nested network payloads for date invitations into flat per-user records. Each
 * method walks an outer list of activity items and an inner list of users, and builds one new
 * record per inner entry by combining fields from both levels. It returns a fresh list and never
 * changes the input lists. A null outer list throws on its first size() call, and an empty one
 * gives an empty result.
 */
package com.pellador.ulink.util;

import com.pellador.ulink.entity.DateInvitePostNWData;
import com.pellador.ulink.entity.DateInviteReceiveNWData;
import com.pellador.ulink.entity.db.DateInvitePostInfo;
import com.pellador.ulink.entity.db.DateInviteReceiveInfo;

import java.util.ArrayList;
import java.util.List;

public class HandleList {
    /**
     * Builds one DateInviteReceiveInfo per requesting user. The activity id, title and expiry come
     * from the outer item, time and state come from that user's request, and the profile fields
     * come from the user's user_info. For example, activities with 2, 0 and 1 request users give 3
     * records. Because _id is taken from user_info and not from the activity, the same user
     * requesting two activities produces two records with the same _id.
     */
    public static ArrayList<DateInviteReceiveInfo> handleDateInviteReceiveList(List<DateInviteReceiveNWData.listEntity> dateInviteReceiveNWDataList) {
        ArrayList<DateInviteReceiveInfo> dateInviteReceiveInfos = new ArrayList<>();
        for (int i = 0; i < dateInviteReceiveNWDataList.size(); i++) {
            DateInviteReceiveNWData.listEntity dateInviteReceiveNWData = dateInviteReceiveNWDataList.get(i);
            ArrayList<DateInviteReceiveNWData.listEntity.RequestUsersEntity> requestUserList = dateInviteReceiveNWData.getRequest_users();
            // Activities with no requesters add nothing and are skipped before any inner work.
            if (requestUserList == null || requestUserList.size() == 0) continue;
            for (int j = 0; j < requestUserList.size(); j++) {
                DateInviteReceiveNWData.listEntity.RequestUsersEntity requestUsersEntity = requestUserList.get(j);
                // user_info is read without a null check, so every request user needs one.
                DateInviteReceiveNWData.listEntity.RequestUsersEntity.UserInfoEntity user_info = requestUsersEntity.getUser_info();
                DateInviteReceiveInfo dateInviteReceiveInfo = new DateInviteReceiveInfo();
                dateInviteReceiveInfo.set_id(user_info.get_id());
                dateInviteReceiveInfo.setActivity_id(dateInviteReceiveNWData.getActivity_id());
                dateInviteReceiveInfo.setTitle(dateInviteReceiveNWData.getTitle());
                dateInviteReceiveInfo.setExpire_time(dateInviteReceiveNWData.getExpire_time());
                dateInviteReceiveInfo.setTime(requestUsersEntity.getTime());
                dateInviteReceiveInfo.setState(requestUsersEntity.getState());
                dateInviteReceiveInfo.setUser_id(user_info.getUser_id());
                dateInviteReceiveInfo.setNick_name(user_info.getNick_name());
                dateInviteReceiveInfo.setIcon(user_info.getIcon());
                dateInviteReceiveInfo.setGender(user_info.getGender());
                dateInviteReceiveInfos.add(dateInviteReceiveInfo);
            }
        }
        return dateInviteReceiveInfos;
    }

    /**
     * Builds one DateInvitePostInfo per entry in date_infors. Unlike the received list, only state
     * comes from the outer item and is shared by all of its entries. Time, title, activity id and
     * expiry come from each inner entry.
     */
    public static ArrayList<DateInvitePostInfo> handleDateInvitePostList(List<DateInvitePostNWData.listEntity> dateInvitePostNWDataList) {
        ArrayList<DateInvitePostInfo> dateInvitePostInfos = new ArrayList<>();
        for (int i = 0; i < dateInvitePostNWDataList.size(); i++) {
            DateInvitePostNWData.listEntity dateInvitePostNWData = dateInvitePostNWDataList.get(i);
            ArrayList<DateInvitePostNWData.listEntity.DateInforsEntity> date_infors = dateInvitePostNWData.getDate_infors();
            // Only a null list is skipped here, and an empty one simply runs the inner loop zero
            // times.
            if (date_infors == null) continue;
            for (int j = 0; j < date_infors.size(); j++) {
                DateInvitePostNWData.listEntity.DateInforsEntity dateInforsEntity = date_infors.get(j);
                DateInvitePostNWData.listEntity.DateInforsEntity.UserInfoEntity user_info = dateInforsEntity.getUser_info();
                DateInvitePostInfo dateInvitePostInfo = new DateInvitePostInfo();
                dateInvitePostInfo.set_id(user_info.get_id());
                // Every record built from one outer item gets that item's state, whatever the
                // individual entry holds.
                dateInvitePostInfo.setState(dateInvitePostNWData.getState());
                dateInvitePostInfo.setTime(dateInforsEntity.getTime());
                dateInvitePostInfo.setTitle(dateInforsEntity.getTitle());
                dateInvitePostInfo.setActivity_id(dateInforsEntity.getActivity_id());
                dateInvitePostInfo.setExpire_time(dateInforsEntity.getExpire_time());
                dateInvitePostInfo.setUser_id(user_info.getUser_id());
                dateInvitePostInfo.setNick_name(user_info.getNick_name());
                dateInvitePostInfo.setIcon(user_info.getIcon());
                dateInvitePostInfo.setGender(user_info.getGender());
                dateInvitePostInfos.add(dateInvitePostInfo);
            }
        }
        return dateInvitePostInfos;
    }
}
