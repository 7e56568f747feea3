/*
 * Host tracking whether feedback exists, has been submitted and rated, and notifying a listener
 * with a changed flag and the feedback as a JSONArray.
 */
package app.ui;

import org.json.JSONArray;

public interface FeedbackHost {

    public interface FeedbackChangeListener {
        void onFeedbackChanged(boolean changed, JSONArray feedback);
    }

    FeedbackChangeListener getFeedbackChangeListener();

    boolean hasFeedback();

    boolean isSubmitted();

    void setFeedbackChangeListener(FeedbackChangeListener feedbackChangeListener);

    void setRated(boolean rated);
}
