/*
 * Wraps the add, list and remove bookshelf tasks behind static calls. Each call enqueues its task
 * on the shared TaskHandler and turns each listener event into one posted Runnable. Every outcome
 * is posted to the caller's Handler, so IBookShelfCallback methods run on that Handler's thread,
 * not on the thread that delivers the network result. A connection failure maps to -10002 with the
 * network message. A non-zero server code maps to -10001 with a fixed message, except 1003000 on
 * add, which is passed through with its own message.
 */
package com.ixlefen.opensdk.business.api.bookshelf.api;

import android.os.Handler;

import com.ixlefen.opensdk.business.api.bookshelf.entity.BookShelfBean;
import com.ixlefen.opensdk.business.api.bookshelf.task.OpenAddBookShelfTask;
import com.ixlefen.opensdk.business.api.bookshelf.task.OpenDeleteBookShelfTask;
import com.ixlefen.opensdk.business.api.bookshelf.task.OpenGetBookShelfListTask;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetProtocolTask;
import com.ixlefen.opensdk.common.network.task.TaskHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookShelfManager {
    /**
     * Sends all cbids in one request, and on success hands the same array instance back, so the
     * caller can tell which books were added. handler must be non-null, since every path calls
     * handler.post.
     */
    public static void addBooks(final String[] cbids, final Handler handler, final IBookShelfCallback<String[]> callback) {
        TaskHandler.getInstance().addTask(new OpenAddBookShelfTask(cbids, new INetJsonTaskListener() {
            @Override
            public void onConnectionError(NetProtocolTask task, int errorCode, final String errMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The callback is read inside the Runnable and checked for null there, so
                        // a null callback drops the result without error.
                        IBookShelfCallback target = callback;
                        if (target != null) {
                            target.onFailed(-10002, errMsg);
                        }
                    }
                });
            }

            @Override
            public void onConnectionReceiveData(NetProtocolTask task, String response, long time) {
                int code;
                try {
                    // If the body cannot be parsed or has no integer code, code falls back to 0,
                    // so such a response is reported as success.
                    code = new JSONObject(response).getInt("code");
                } catch (Exception e) {
                    code = 0;
                }
                if (code != 0) {
                    // 1003000 is checked first inside the non-zero branch, so it keeps its own
                    // code and its message about the 1000-book shelf limit instead of the generic
                    // -10001.
                    if (code != 1003000) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                IBookShelfCallback target = callback;
                                if (target != null) {
                                    target.onFailed(-10001, "添加失败，请重试！");
                                }
                            }
                        });
                        return;
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            IBookShelfCallback target = callback;
                            if (target != null) {
                                target.onFailed(1003000, "书架最多放1000本书哦~");
                            }
                        }
                    });
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        IBookShelfCallback target = callback;
                        if (target != null) {
                            // Success echoes the input cbids rather than anything taken from the
                            // response.
                            target.onSuccess(cbids);
                        }
                    }
                });
            }
        }));
    }

    /**
     * page and pageSize go straight into the request URL, and the parsed list is delivered only
     * when the server code is 0.
     */
    public static void queryBookList(int page, int pageSize, final Handler handler, final IBookShelfCallback<List<BookShelfBean>> callback) {
        TaskHandler.getInstance().addTask(new OpenGetBookShelfListTask(page, pageSize, new INetJsonTaskListener() {
            @Override
            public void onConnectionError(NetProtocolTask task, int errorCode, final String errMsg) {
                // The errorCode from the network layer is dropped; only errMsg reaches the
                // callback.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        IBookShelfCallback target = callback;
                        if (target != null) {
                            target.onFailed(-10002, errMsg);
                        }
                    }
                });
            }

            @Override
            public void onConnectionReceiveData(NetProtocolTask task, String response, long time) {
                // The list is filled on the delivering thread and only read inside the posted
                // Runnable, which is why it can be captured as final.
                final List<BookShelfBean> list = new ArrayList<>();
                // an unparseable response counts as success with an empty list
                int code = 0;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    code = jsonObject.getInt("code");
                    // A missing data object or bookList array throws into the empty catch, and
                    // code keeps whatever was already parsed. Code 0 with no list therefore yields
                    // success with an empty list, and entries converted before a failure stay in
                    // the list.
                    JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("bookList");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int index = 0; index < jsonArray.length(); index++) {
                            list.add(BookShelfBean.convert(jsonArray.optJSONObject(index)));
                        }
                    }
                } catch (Exception e) {
                }
                if (code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            IBookShelfCallback target = callback;
                            if (target != null) {
                                target.onSuccess(list);
                            }
                        }
                    });
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        IBookShelfCallback target = callback;
                        if (target != null) {
                            target.onFailed(-10001, "获取失败，请重试！");
                        }
                    }
                });
            }
        }));
    }

    /**
     * Unlike addBooks, cbids is a single string sent as is, and there is no special server code:
     * any non-zero code becomes -10001.
     */
    public static void removeBooks(final String cbids, final Handler handler, final IBookShelfCallback<String> callback) {
        TaskHandler.getInstance().addTask(new OpenDeleteBookShelfTask(cbids, new INetJsonTaskListener() {
            @Override
            public void onConnectionError(NetProtocolTask task, int errorCode, final String errMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        IBookShelfCallback target = callback;
                        if (target != null) {
                            target.onFailed(-10002, errMsg);
                        }
                    }
                });
            }

            @Override
            public void onConnectionReceiveData(NetProtocolTask task, String response, long time) {
                int code;
                try {
                    // As in addBooks, a parse failure leaves code at 0 and is treated as a
                    // successful removal.
                    code = new JSONObject(response).getInt("code");
                } catch (Exception e) {
                    code = 0;
                }
                if (code != 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            IBookShelfCallback target = callback;
                            if (target != null) {
                                target.onFailed(-10001, "移除失败，请重试！");
                            }
                        }
                    });
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        IBookShelfCallback target = callback;
                        if (target != null) {
                            target.onSuccess(cbids);
                        }
                    }
                });
            }
        }));
    }
}
