/*
 * Eager singleton whose insert goes straight to the shared session's CommentData DAO.
 * GreenDaoManager.init must run before any insert, or getINSTANCE there returns null.
 */
package com.nlf.newbase.db;

/**
 * Writes CommentData rows through the app's DaoSession.
 */
public class CommentDataManager {
    private static final CommentDataManager INSTANCE = new CommentDataManager();

    public static CommentDataManager getINSTANCE() {
        return INSTANCE;
    }

    public void insert(CommentData data) {
        GreenDaoManager.getINSTANCE().getDaoSession().getCommentDataDao().insert(data);
    }
}
