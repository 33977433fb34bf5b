/*
 * Eager singleton whose insert goes straight to the shared session's ChatData DAO.
 * GreenDaoManager.init must have run first, or getINSTANCE there returns null.
 */
package com.nlf.newbase.db;

/**
 * Writes ChatData rows through the app's DaoSession.
 */
public class ChatDataManager {
    private static final ChatDataManager INSTANCE = new ChatDataManager();

    public static ChatDataManager getINSTANCE() {
        return INSTANCE;
    }

    public void insert(ChatData data) {
        GreenDaoManager.getINSTANCE().getDaoSession().getChatDataDao().insert(data);
    }
}
