/*
 * Eager singleton whose insert goes straight to the shared session's QuestionAnswerData DAO.
 * GreenDaoManager.init must run before any insert, or getINSTANCE there returns null.
 */
package com.nlf.newbase.db;

/**
 * Writes QuestionAnswerData rows through the app's DaoSession.
 */
public class QuestionAnswerDataManager {
    private static final QuestionAnswerDataManager INSTANCE = new QuestionAnswerDataManager();

    public static QuestionAnswerDataManager getINSTANCE() {
        return INSTANCE;
    }

    public void insert(QuestionAnswerData data) {
        GreenDaoManager.getINSTANCE().getDaoSession().getQuestionAnswerDataDao().insert(data);
    }
}
