/*
 * Holds the system messages shown on screen, oldest first, and asks the network and database
 * loaders for more. Rows come back through onLoadBefore, which puts older ones in front, or
 * onLoadAfter, which appends newer ones. handleScoreMessage searches the same list.
 */
package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.databaser.SystemMessageDBer;
import com.pellador.ulink.dal.network.SystemMessageNWer;
import com.pellador.ulink.entity.db.SystemMessageEntity;
import com.pellador.ulink.util.InfoHelper;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageViewModel implements IBaseViewModel {

    /**
     * Starts empty; index 0 is the oldest message shown, and loadMoreFromCache reads its cursor
     * from there.
     */
    List<SystemMessageEntity> systemMessageList = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{7267, 7268, 7269, 7270, 7271, 7272, 7273});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public List<SystemMessageEntity> getSystemMessageList() {
        return systemMessageList;
    }

    public void setSystemMessageList(List<SystemMessageEntity> systemMessageList) {
        this.systemMessageList = systemMessageList;
    }

    /**
     * Marks the rating message of that date as done; returns its position, or -1.
     */
    public int handleScoreMessage(long activityId) {
        // The scan runs from the oldest message, so only the first match is marked. For example,
        // if indexes 2 and 5 both hold the activity id with the comment type, index 2 is flagged
        // and 2 is returned.
        for (int i = 0; i < systemMessageList.size(); i++) {
            SystemMessageEntity entity = systemMessageList.get(i);
            if (entity.getActivity_id() == activityId && InfoHelper.SYSTEM_MESSAGE_TYPE_COMMENT.equals(entity.getType())) {
                entity.setIsComment(true);
                return i;
            }
        }
        return -1;
    }

    public void loadFromNetwork() {
        SystemMessageNWer.getInstance().loadSystemMessage();
    }

    /**
     * The list runs from old to new, so the cache is asked for those before the first shown.
     */
    public void loadMoreFromCache() {
        if (systemMessageList.size() == 0) {
            // Nothing is shown yet, so both cursors take the largest long value, which sits above
            // any real id or time.
            SystemMessageDBer.getInstance().listBeforeSystemMessage(Long.MAX_VALUE, Long.MAX_VALUE);
        } else {
            SystemMessageEntity first = systemMessageList.get(0);
            // The id and push time of the oldest row shown become the cursor for the next older
            // page.
            SystemMessageDBer.getInstance().listBeforeSystemMessage(first.getMessage_id(), first.getPush_time());
        }
    }

    public void onLoadBefore(List<SystemMessageEntity> systemMessageEntities) {
        // Inserting at index 0 keeps the old-to-new order when an older page arrives.
        systemMessageList.addAll(0, systemMessageEntities);
    }

    public void onLoadAfter(List<SystemMessageEntity> systemMessageEntities) {
        systemMessageList.addAll(systemMessageEntities);
    }
}
