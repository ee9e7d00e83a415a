/*
 * Keeps the list of download tasks and drives each one through its state objects. Every public
 * operation becomes a doAction call with an action: the current state picks the next state and may
 * call back into mStateManager, and then the listeners registered for the state reached are told.
 * mStateManager turns those callbacks into work on a fixed thread pool, mainly download. Download
 * streams a NetCommonTask's URL to its file and feeds Progress, Finish or Error back through
 * doAction. Tasks are started only after startService; stopService keeps createTask and restarts
 * from starting new work but does not halt running downloads.
 */
package com.ixlefen.opensdk.common.core.task.core;

import android.content.Context;

import com.ixlefen.opensdk.common.core.http.YWHttp;
import com.ixlefen.opensdk.common.core.task.NetCommonTask;
import com.ixlefen.opensdk.common.core.task.abs.AbsTask;
import com.ixlefen.opensdk.common.core.task.interfaces.ITask;
import com.ixlefen.opensdk.common.core.task.interfaces.ITaskStateChangeListener;
import com.ixlefen.opensdk.common.core.task.state.AbsTaskState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载任务管理：按状态机驱动任务，下载 NetCommonTask 的文件，并通知各状态的监听者
 */
public class TaskFacade {

    /**
     * CopyOnWriteArrayList lets the loops below iterate while download threads call doAction and
     * while createTask or removeTask change the list; each loop sees a snapshot.
     */
    public final List<ITask> mTasks = new CopyOnWriteArrayList<>();
    /**
     * One listener list per state, created on first registration; a state with no list has no
     * listeners.
     */
    public final Map<TaskStateEnum, List<ITaskStateChangeListener>> mListeners = new EnumMap<>(TaskStateEnum.class);
    public ExecutorService mExecutor;
    public int mConcurrent;
    public boolean mStarted;

    public TaskFacade(int maxTasks) {
        setConcurrentTasksQuantity(maxTasks);
    }

    /**
     * Clamps to at least one thread, so 0 or -3 gives a pool of 1. Shutting down the old pool lets
     * its queued downloads finish but stops it taking new work, which goes to the new pool.
     */
    public synchronized void setConcurrentTasksQuantity(int quantity) {
        mConcurrent = Math.max(1, quantity);
        if (mExecutor != null) mExecutor.shutdown();
        mExecutor = Executors.newFixedThreadPool(mConcurrent);
    }

    /**
     * Only tasks still Prepared are started; paused, failed or finished ones are left as they are.
     */
    public synchronized void startService(Context context) {
        mStarted = true;
        for (ITask task : mTasks) {
            if (task.getState() == TaskStateEnum.Prepared) doAction(task, TaskActionEnum.Start);
        }
    }

    public synchronized void stopService() {
        mStarted = false;
    }

    public boolean isStarted() {
        return mStarted;
    }

    /**
     * Duplicates are judged by equals and rejected with false. A task added before startService
     * stays Prepared until startService starts it.
     */
    public boolean createTask(ITask task) {
        if (mTasks.contains(task)) return false;
        mTasks.add(task);
        if (mStarted) doAction(task, TaskActionEnum.Start);
        return true;
    }

    public List<ITask> getTasks() {
        return new ArrayList<>(mTasks);
    }

    public boolean existTask(String taskName) {
        for (ITask t : mTasks) if (taskName != null && taskName.equals(t.getName())) return true;
        return false;
    }

    public int getActiveTaskCount() {
        int n = 0;
        for (ITask t : mTasks) if (t.getState() == TaskStateEnum.Started) n++;
        return n;
    }

    public List<ITask> getInstalledTasks() {
        List<ITask> list = new ArrayList<>();
        for (ITask t : mTasks) if (t.getState() == TaskStateEnum.InstallCompleted) list.add(t);
        return list;
    }

    public void activateTasks() {
        for (ITask t : mTasks) {
            if (t.getState() == TaskStateEnum.DeactivatePrepared || t.getState() == TaskStateEnum.DeactivateStarted) {
                doAction(t, TaskActionEnum.Activate);
            }
        }
    }

    public void deactivateTasks() {
        for (ITask t : mTasks) {
            if (t.getState() == TaskStateEnum.Prepared || t.getState() == TaskStateEnum.Started) {
                doAction(t, TaskActionEnum.Deactivate);
            }
        }
    }

    public void notifyInstallComplete(ITask task) {
        doAction(task, TaskActionEnum.InstallCompleted);
    }

    public void pauseTask(ITask task) {
        doAction(task, TaskActionEnum.Stop);
    }

    public void resumeTask(ITask task) {
        doAction(task, TaskActionEnum.Resume);
    }

    /**
     * The Remove action runs first, while the task is still listed, and the task then leaves the
     * list whatever state it ended in.
     */
    public void removeTask(ITask task) {
        doAction(task, TaskActionEnum.Remove);
        mTasks.remove(task);
    }

    /**
     * Puts the new object at the position of the entry equal to it, and does nothing if there is
     * none.
     */
    public void updateTask(ITask task) {
        int i = mTasks.indexOf(task);
        if (i >= 0) mTasks.set(i, task);
    }

    /**
     * The same listener is added only once per state.
     */
    public synchronized void registerStateChangeListener(TaskStateEnum state, ITaskStateChangeListener listener) {
        List<ITaskStateChangeListener> list = mListeners.get(state);
        if (list == null) mListeners.put(state, list = new CopyOnWriteArrayList<>());
        if (!list.contains(listener)) list.add(listener);
    }

    public void registerStateChangeListener(TaskStateEnum[] states, ITaskStateChangeListener listener) {
        for (TaskStateEnum s : states) registerStateChangeListener(s, listener);
    }

    public synchronized void removeStateChangeListener(TaskStateEnum state, ITaskStateChangeListener listener) {
        List<ITaskStateChangeListener> list = mListeners.get(state);
        if (list != null) list.remove(listener);
    }

    public void removeStateChangeListener(TaskStateEnum[] states, ITaskStateChangeListener listener) {
        for (TaskStateEnum s : states) removeStateChangeListener(s, listener);
    }

    /** Moves the task through its state machine and tells the listeners of the state it reaches. */
    public void doAction(ITask task, TaskActionEnum action) {
        // Tasks that are not AbsTask carry no state object, so they are ignored.
        if (!(task instanceof AbsTask)) return;
        AbsTask absTask = (AbsTask) task;
        TaskStateContext context = new TaskStateContext(task, action, mStateManager);
        AbsTaskState old;
        AbsTaskState next;
        // Reading, changing and storing the state under the task's lock keeps two threads from
        // both acting on the same old state. Actions that states queue wait for this lock and so
        // see the stored next state.
        synchronized (absTask) {
            old = absTask.getTaskState();
            next = old.stateChange(context);
            absTask.setTaskState(next);
        }
        // The before and after states are filled in only after the change, so states see them as
        // null and listeners see them set.
        context.lastState = old.getState();
        context.currentState = next.getState();
        // Listeners are chosen by the state reached and are called even when the action left the
        // state unchanged. They run outside the lock, on whichever thread called doAction.
        List<ITaskStateChangeListener> list = mListeners.get(next.getState());
        if (list != null) for (ITaskStateChangeListener l : list) l.stateChanged(context);
    }

    /** What the states ask for as they change. */
    public final TaskStateContext.Manager mStateManager = new TaskStateContext.Manager() {

    @Override
    public void startTask(final ITask task) {
        // The download runs on the pool, and the caller returns at once.
        mExecutor.execute(() -> download(task));
    }

    @Override
    public void pauseTask(ITask task) {
    }

    @Override
    public void resumeTask(ITask task) {
        // Resuming starts a new download, which resets mCurrentSize and rewrites the file from its
        // first byte.
        startTask(task);
    }

    @Override
    public void removeTask(ITask task) {
    }

    @Override
    public void restartTask(ITask task) {
        // Queued instead of run here because this is called from inside stateChange. The queued
        // Start waits for the task's lock and so sees the Prepared state that the restarting state
        // returns. Nothing is queued while the service is stopped.
        if (mStarted) mExecutor.execute(() -> doAction(task, TaskActionEnum.Start));
    }

    /** A finished download is installed: the file is in place. */
    @Override
    public void finishTask(final ITask task) {
        // Queued for the same reason: the Install action must reach the task after its new state
        // has been stored.
        mExecutor.execute(() -> doAction(task, TaskActionEnum.Install));
    }

    @Override
    public void installTask(final ITask task) {
        // The Finished state calls this and returns Installing, so the queued InstallCompleted
        // reaches the task once it is in that state.
        mExecutor.execute(() -> doAction(task, TaskActionEnum.InstallCompleted));
    }

    @Override
    public void errTask(ITask task) {
    }

    @Override
    public void deactivatePreparedTask(ITask task) {
    }

    @Override
    public void deactivateStartedTask(ITask task) {
    }

    @Override
    public void installCompleted(ITask task) {
    }

    @Override
    public void installFailed(ITask task) {
    }

    @Override
    public void uninstallTask(ITask task) {
        // The result of delete is ignored, so a missing file is not treated as an error.
        new File(task.getFilePath()).delete();
    }
    };

    void download(ITask task) {
        // Tasks with nothing to download go straight to Finish.
        if (!(task instanceof NetCommonTask)) {
            doAction(task, TaskActionEnum.Finish);
            return;
        }
        NetCommonTask t = (NetCommonTask) task;
        // The response is closed when this block ends, whether by success, an early return or an
        // exception.
        try (Response response = YWHttp.getClient().newCall(new Request.Builder().url(t.getDownloadUrl()).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) throw new java.io.IOException("HTTP " + response.code());
            // contentLength is -1 when the server sends no length; the fallback after the loop
            // covers that case.
            t.mSize = response.body().contentLength();
            File file = new File(t.getFilePath());
            // Creates missing folders so that FileOutputStream can create the file.
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                t.mCurrentSize = 0;
                for (int n; (n = in.read(buf)) > 0; ) {
                    // Checked before each chunk is written. Once a pause, removal or deactivation
                    // moves the task out of Started, the loop stops, leaves the partial file and
                    // sends no further action.
                    if (t.getState() != TaskStateEnum.Started) return;
                    out.write(buf, 0, n);
                    t.mCurrentSize += n;
                    // One Progress action per read of up to 8192 bytes, so a 1 MiB file sends at
                    // least 128 of them.
                    doAction(t, TaskActionEnum.Progress);
                }
            }
            // Without a length header, for example mSize -1 after 50000 bytes were read, the total
            // becomes 50000.
            if (t.mSize <= 0) t.mSize = t.mCurrentSize;
            doAction(t, TaskActionEnum.Finish);
        } catch (Exception e) {
            // Network errors, HTTP status errors and file errors all end as an Error action.
            e.printStackTrace();
            doAction(t, TaskActionEnum.Error);
        }
    }

}
