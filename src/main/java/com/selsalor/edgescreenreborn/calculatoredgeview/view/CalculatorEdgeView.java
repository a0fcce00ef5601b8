/*
 * Builds an edge-panel calculator with a keypad grid and a history list in RecyclerViews, a
 * primary display for the expression and a secondary display for the running value. Key presses
 * arrive by position in e and d, which index buttonLabels and edit the expression held by
 * calculator, while the overriding methods a(String), c and d(String) write formatted text to the
 * displays. History is stored per edge under edgeModel.b as text, so setEdgeViewModel must run
 * before loadHistory, "=" or clearing history. RxJava loads run on the io scheduler, deliver on
 * the main thread and are kept in disposables, which unregisterReceiver disposes together with the
 * local broadcast receiver.
 */
package com.selsalor.edgescreenreborn.calculatoredgeview.view;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.CalculatorEdgeListener;
import com.google.android.gms.dynamic.au0;
import com.google.android.gms.dynamic.ay0;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.ct0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.pq0;
import com.google.android.gms.dynamic.qq0;
import com.google.android.gms.dynamic.rq0;
import com.google.android.gms.dynamic.uq0;
import com.google.android.gms.dynamic.vo0;
import com.google.android.gms.dynamic.vq0;
import com.google.android.gms.dynamic.wq0;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.xq0;
import com.google.android.gms.dynamic.zq0;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;
import com.selsalor.edgescreenreborn.customview.TextWithDrawable;

import java.util.ArrayList;
import java.util.Objects;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class CalculatorEdgeView extends ConstraintLayout implements au0, uq0, vo0,
        View.OnClickListener, View.OnLongClickListener, vq0 {

    //PARTS
    public RecyclerView mRecyclerView;
    public RecyclerView mRecyclerViewHistory;
    public TextView displayPrimary;
    public TextView displaySecondary;
    public TextView btnClearHistory;
    public TextWithDrawable btnShowHistory;
    public ScrollView scrollView;
    public TextView btnEdit;
    public RoundConstrainView roundConstrainView;
    public Guideline guildLine;

    //OTHER
    public rq0 calculator;
    public ArrayList<wq0> historyList;
    public CompositeDisposable disposables;
    public ClipboardManager clipboardManager;
    /**
     * Order matters: the positions passed to d and e index this array, and the 21 labels fill the
     * three-column grid as seven rows, with digits laid out 7-8-9 above 4-5-6 above 1-2-3.
     */
    public String[] buttonLabels = {"(", ")", "DEL", "^", "√", "÷", "+", "-", "×", "7", "8", "9", "4", "5", "6", "1", "2", "3", ".", "0", "="};

    //ADAPTER
    public pq0 keypadAdapter;
    public qq0 historyAdapter;

    //Model
    public dy0 edgeModel;
    public bt0 settingsStore;

    //MAIN
    public int side;
    //Manage state
    public boolean showingResult = false;

    //DATABASE
    public bu0 database;

    //ACTION
    public ay0 actionListener;
    public Context context;

    //Broadcast
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (action != null) {
                    if (action.equals("ACTION_UNREGISTER_ALL_CUSTOM_VIEW")) {
                        unregisterReceiver();
                        return;
                    }
                    if (action.equals("ACTION_HIDE_INFO_VIEW")) {
                        hideHistory();
                    }
                }
            }
        }
    };

    public CalculatorEdgeView(Context context) {
        super(context);
        initialize(context);
    }

    /**
     * @param context của view
     *                Khởi tạo các parts cho View
     */
    public void initialize(Context context) {
        // Order matters: context must be set before registerReceiver uses it. The layout must be
        // inflated before ButterKnife.bind looks up ids among its children, and bind must come
        // before any bound field is used below.
        this.context = context;
        disposables = new CompositeDisposable();
        settingsStore = bt0.a(context);
        database = bu0.a(context);
        registerReceiver();
        side = settingsStore.a("WAITING_TYPE", 1);

        if (side == 1) {
            LayoutInflater.from(context).inflate(R.layout.cv_calculator_edge, this, true);
        } else {
            LayoutInflater.from(context).inflate(R.layout.cv_calculator_edge_left, this, true);
        }


        // ButterKnife.bind finds CalculatorEdgeView_ViewBinding by name, and its constructor fills
        // the public view fields from the inflated tree.
        ButterKnife.bind(this, this);

        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        LinearLayoutManager mLayoutManagerHistory = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerViewHistory.setLayoutManager(mLayoutManagerHistory);

        calculator = new rq0(context, this);
        displayPrimary.setOnLongClickListener(this);
        btnEdit.setOnClickListener(this);
        btnClearHistory.setOnClickListener(this);
        btnShowHistory.setOnClickListener(this);
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Clicks on the panel itself also go to onClick, where any view other than the two history
        // buttons notifies actionListener.
        setOnClickListener(this);


    }

    /**
     * @param model model của view khi thay đổi style
     *              Thay đổi kiểu dáng của view
     */
    public void applyStyle(ey0 model) {
        btnEdit.setTextColor(model.e);
        // Side 1 rounds the left corners and places the guideline at model.k. Otherwise the right
        // corners are rounded and the guideline is mirrored, so a k of 0.3 becomes 0.7.
        if (side == 1) {
            roundConstrainView.setTopLeftRadiusDp(model.g);
            roundConstrainView.setBottomLeftRadiusDp(model.g);
            guildLine.setGuidelinePercent(model.k);
        } else {
            roundConstrainView.setTopRightRadiusDp(model.g);
            roundConstrainView.setBottomRightRadiusDp(model.g);
            guildLine.setGuidelinePercent(1.0f - model.k);
        }

        roundConstrainView.setBackgroundColor(model.h);

        displayPrimary.setTextSize(model.d);
        // History buttons use text 5 units smaller than the displays, so a size of 20 becomes 15.
        btnClearHistory.setTextSize(model.d - 5);
        btnShowHistory.setTextSize(model.d - 5);
        btnClearHistory.setTextColor(model.e);
        displaySecondary.setTextSize(model.d);
        displayPrimary.setTextColor(model.e);
        displaySecondary.setTextColor(model.e);

        btnShowHistory.setTextColor(model.e);
        btnEdit.setBackgroundColor(model.l);
    }

    /**
     * @param model model của view khi thay đổi style
     * @param list  của lịch sử
     *              Tải lịch sử tính toán từ database nếu có
     */
    public void updateHistory(ey0 model, ArrayList list) {
        // Copies the given list, so later adds by "=" and clears by the clear button leave the
        // caller's list alone.
        historyList = new ArrayList<>(list);
        if (historyList.size() > 0) showHistory();
        // The adapter is built once, and later calls only swap in the new style model and list.
        if (historyAdapter == null) {
            historyAdapter = new qq0(context, historyList, model, this);
            mRecyclerViewHistory.setAdapter(historyAdapter);
        } else {
            historyAdapter.f = model;
            if (historyAdapter.g != null)
                historyAdapter.g.setTint(model.e);
            historyAdapter.a(historyList);
        }
    }

    /**
     * @param model model của view khi thay đổi style
     *              Tải cấu hình visual, lịch sử được lưu lên
     */
    public void applyModel(ey0 model) {
        applyStyle(model);
        // The keypad adapter is built on the first call; later calls reuse it with the new model
        // and redraw every key.
        if (keypadAdapter == null) {
            keypadAdapter = new pq0(context, this.buttonLabels, model, CalculatorEdgeView.this);
            mRecyclerView.setAdapter(keypadAdapter);
        } else {
            keypadAdapter.f = model;
            keypadAdapter.notifyDataSetChanged();
        }
        // Saved history is read on the io scheduler and handed to CalculatorEdgeListener, together
        // with the model, on the main thread. Keeping the subscription in disposables lets
        // unregisterReceiver cancel a load still in flight.
        disposables.add(getSaveListHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CalculatorEdgeListener(this, model)));


    }

    /**
     * @return Danh sách lịch sử tính toán khi hiện khởi tạo clalc view edge
     */
    private Single<ArrayList<wq0>> getSaveListHistory() {
        // fromCallable runs zq0 only when subscribed, so nothing is read until applyModel
        // subscribes.
        return Single.fromCallable(new zq0(this));
    }

    /**
     * @return danh sách lịch sử đã lưu
     * Lấy lịch sử từ bảng lịch sử
     */
    public ArrayList loadHistory() {
        // The key is edgeModel.b as text, so edgeModel must already be set. A missing key returns
        // the default "", which yields a fresh empty list.
        String json = settingsStore.a.a("" + edgeModel.b, "");
        if (json.isEmpty()) {
            return new ArrayList();
        } else {
            return (ArrayList) settingsStore.a(json, new ct0(settingsStore).b);
        }
    }

    /**
     * @param position vị trí của 1 phần tử trong danh sách lịch sử các lần tính
     *                 Tính tại item của danh sách lịch sử
     */
    @Override
    public void a(wq0 model, int position) {
        try {
            // Shows the entry's b text as the new expression, blanks the result line and feeds the
            // same text to calculator. A non-empty text is also copied to the clipboard with a
            // toast.
            displayPrimary.setText(model.b);
            displaySecondary.setText("");
            calculator.a(model.b);
            if (!TextUtils.isEmpty(model.b)) {
                ClipData clipData = ClipData.newPlainText(context.getString(R.string.calculator_edge), model.b);
                Objects.requireNonNull(clipboardManager).setPrimaryClip(clipData);
                Toast.makeText(context, R.string.copy_to_clipboard, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {

        }


    }

    /**
     * @param text biểu thức kết quả
     *             Chuyển kết quả lên màn hình edge view
     */
    @Override
    public void a(String text) {
        String ss = text;
        // Applies the same replacements as formatExpression, then scrolls to the bottom so the end
        // of a long expression stays in view.
        ss = ss.replace("/", "÷");
        ss = ss.replace("*", "×");
        ss = ss.replace("-", "−");
        ss = ss.replace("√ ", "√(");
        ss = ss.replace(" ", "");
        ss = ss.replace("∞", "Infinity");
        ss = ss.replace("NaN", "Undefined");
        displayPrimary.setText(ss);
        // Scrolling waits for the next layout pass, because the new text's height is only known
        // then. The listener removes itself, so it runs once.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * @param position giữ lại vị trí của phím nhập
     *                 Đầu vào những yếu tố nhấn phím đối với 1 số phím trong bàn phím edge view
     */
    @Override
    public void d(int position) {
        // Only the DEL key reacts here, and only when the primary display holds more than
        // whitespace.
        if ("DEL".equals(buttonLabels[position])) {
            if (!displayPrimary.getText().toString().trim().equals("")) {
                calculator.a("");
            }
        }
    }

    /**
     * @param position giữ lại vị trí của phím nhấn
     *                 Đầu vào những yếu tố nhấn phím
     */
    @Override
    public void e(int position) {
        //Manage state
        if (showingResult) {
            // After "2+3=", pressing 7 first passes "" to calculator and empties both displays, so
            // the 7 begins a new expression.
            showingResult = false;
            calculator.a("");
            displayPrimary.setText("");
            displaySecondary.setText("");
        }

        switch (buttonLabels[position]) {
            case "=":
                // The result counts as shown even when no history entry is saved.
                showingResult = true;
                // An entry is saved only when both displays hold text. It is inserted at index 0
                // so the newest comes first, and the whole list is stored under edgeModel.b. This
                // needs historyList and historyAdapter from updateHistory and edgeModel from
                // setEdgeViewModel.
                if (!TextUtils.isEmpty(displayPrimary.getText()) && !TextUtils.isEmpty(displaySecondary.getText())) {
                    wq0 model = new wq0();
                    model.a = displayPrimary.getText().toString().trim();
                    model.b = displaySecondary.getText().toString();
                    historyList.add(0, model);
                    historyAdapter.a(historyList);
                    // Reveals the history views when they are hidden and the list is no longer
                    // empty.
                    if (historyList.size() != 0 && btnClearHistory.getVisibility() == GONE)
                        showHistory();
                    settingsStore.a(historyList, "" + edgeModel.b);
                }

                calculator.a();
                break;
            case "DEL":
                // The first branch runs only for text longer than one character where b.d(0) holds
                // or the text starts with '-', as in "-5". Single-character text always goes to
                // b.d().
                if (calculator.b.b().length() > 1 && (calculator.b.d(0) || calculator.b.b().charAt(0) == '-')) {
                    calculator.b.a();
                } else {
                    calculator.b.d();
                }
                // Keys that edit calculator.b directly call calculator.c() afterwards, while
                // operator keys go through calculator.b(char) instead.
                calculator.c();
                break;
            case "+":
                calculator.b('+');
                break;
            case "-":
                calculator.b('-');
                break;
            case "×":
                calculator.b('*');
                break;
            case "÷":
                calculator.b('/');
                break;
            case "√":
                // A trailing '.' is handed to b.a() first, as in the "(" case.
                if (calculator.b.b().endsWith(".")) {
                    calculator.b.a();
                }
                // Text that is exactly "-" takes b.a('√'). Otherwise "*" is added before "√"
                // whenever b.b(0) holds.
                if (calculator.b.b().equals("-")) {
                    calculator.b.a('√');
                } else {
                    if (calculator.b.b(0)) {
                        calculator.b.add("*");
                    }
                    calculator.b.add("√");
                }
                calculator.c();
                break;
            case "(":
                if (calculator.b.b().endsWith(".")) {
                    calculator.b.a();
                }
                // Works like √, except that the "-" branch also needs b.d(0).
                if (calculator.b.b().equals("-") && calculator.b.d(0)) {
                    calculator.b.a('(');
                } else {
                    if (calculator.b.b(0)) {
                        calculator.b.add("*");
                    }
                    calculator.b.add("(");
                }
                calculator.c();
                break;
            case ")":
                // Close a bracket only while more have been opened than closed
                int openCount = calculator.b.b('s') + calculator.b.b('c') + calculator.b.b('t')
                        + calculator.b.b('n') + calculator.b.b('l') + calculator.b.b('√') + calculator.b.b('(');
                // openCount adds the occurrences of s, c, t, n, l, √ and (. For "√(9" it counts 2
                // against 0 closing brackets, so ")" is appended, provided b.b(0) also holds.
                if (openCount > calculator.b.b(')') && calculator.b.b(0)) {
                    calculator.b.add(")");
                }
                calculator.c();
                break;
            case ".":
                String current = calculator.b.b();
                // The regex drops everything up to the last character that is neither a digit nor
                // '.', leaving the number being typed: "12.5+3" leaves "3". When that part has no
                // '.' and the text doesn't end in a digit, as in "3+", a 0 is typed first through
                // the same calculator.a call the digit keys use.
                if (!current.replaceAll(".*[^0-9.]", "").contains(".")
                        && !Character.isDigit(current.length() > 0 ? current.charAt(current.length() - 1) : ' ')) {
                    calculator.a('0');
                }
                // Only the number being typed is checked, so each number takes one ".".
                if (!calculator.b.b().replaceAll(".*[^0-9.]", "").contains(".")) {
                    calculator.b.a('.');
                }
                calculator.c();
                break;
            case "^":
                calculator.b('^');
                break;
            default:
                // Every other label is handled above, so only digits arrive here, each passed as
                // its single character.
                calculator.a(buttonLabels[position].charAt(0));
        }
    }

    public void registerReceiver() {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("ACTION_UNREGISTER_ALL_CUSTOM_VIEW");
            intentFilter.addAction("ACTION_HIDE_INFO_VIEW");
            // LocalBroadcastManager delivers only broadcasts sent inside this app's process.
            LocalBroadcastManager.getInstance(context).registerReceiver(actionReceiver, intentFilter);
        } catch (Exception ex) {

        }

    }

    /**
     * Hiển thị danh sách lịch sử
     */
    public void showHistory() {
        // Runs only when there is history and the clear button is hidden. The clear button and the
        // history list are then passed to wv.c with 100L.
        if (historyList.size() > 0) {
            if (btnClearHistory.getVisibility() == GONE)
                wv.c(100L, new View[]{btnClearHistory, mRecyclerViewHistory});
        }
    }

    /**
     * trở tính toán của clac quay về giá trị màn hình
     */
    public String getText() {
        // Delegates to calculator instead of reading displayPrimary.
        return calculator.b();
    }

    /**
     * @param s set tính toán đầu vào
     *          thiết lập string lên màn hình
     */
    public void setText(String s) {
        calculator.a(s);
    }

    /**
     * hủy tất cả các broadcast và disposables
     */
    public void unregisterReceiver() {
        try {
            // A disposed CompositeDisposable also disposes anything added later, so subscriptions
            // from later applyModel or setEdgeViewModel calls end at once.
            disposables.dispose();
            if (this.actionReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(actionReceiver);
                // Nulling the receiver makes a second call skip the unregister step.
                this.actionReceiver = null;
            }

        } catch (Exception ex) {

        }
    }

    /**
     * @param view View
     *             Bắt sự kiện chuyển sang màn hình settings của clac edge view.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_clear_history) {
            // Empties the list and adapter, stores "" under the edgeModel.b key and collapses the
            // history views.
            historyList.clear();
            historyAdapter.a(historyList);
            settingsStore.b(edgeModel.b + "", "");
            hideHistory();
            return;
        }
        if (view.getId() == R.id.btn_history_show) {
            showHistory();
            return;
        }

        // Every click except the two history buttons, including clicks on the panel itself,
        // notifies actionListener first.
        if (actionListener != null) actionListener.a();
        if (view.getId() == R.id.btn_edit) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("EDGE_MODEL", edgeModel);
            Intent editContact = new Intent(context, CalculatorSettingsActivity.class);
            // context need not be an Activity, and Android requires this flag when starting an
            // activity from a non-Activity context.
            editContact.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            editContact.putExtras(bundle);
            context.startActivity(editContact);
        }
    }

    /**
     * Ẩn danh sách lịch sử
     */
    public void hideHistory() {
        // Hides both views when either one is visible, so a half-shown state collapses fully.
        if (btnClearHistory.getVisibility() == VISIBLE || mRecyclerViewHistory.getVisibility() == VISIBLE) {
            btnClearHistory.setVisibility(GONE);
            mRecyclerViewHistory.setVisibility(GONE);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Copies the tapped display's text to the clipboard. Every branch returns false, so the
        // long click is reported as not consumed.
        if (view.getId() == R.id.display_primary) {
            if (!TextUtils.isEmpty(displayPrimary.getText())) {
                ClipData clipData = ClipData.newPlainText(context.getString(R.string.calculator_edge), displayPrimary.getText());
                Objects.requireNonNull(clipboardManager).setPrimaryClip(clipData);
                return false;
            } else {
                return false;
            }
        }
        if (view.getId() == R.id.display_secondary) {
            if (!TextUtils.isEmpty(displaySecondary.getText())) {
                ClipData clipData = ClipData.newPlainText(context.getString(R.string.calculator_edge), displaySecondary.getText());
                Objects.requireNonNull(clipboardManager).setPrimaryClip(clipData);
                return false;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Hàm nối khi thực hiện tính toán
     */
    @Override
    public void d(String text) {
        // The running value passes through formatExpression, so it uses the same symbols as the
        // primary display.
        displaySecondary.setText(formatExpression(text));
    }

    /**
     * Hàm format biểu thức khi tính toán
     */
    public final String formatExpression(String expression) {
        // Order matters: "√ " must become "√(" before spaces are stripped, or the space would
        // vanish and the rule would never match. For example, "√ 9 * 2" becomes "√(9×2", and "-∞"
        // becomes "−Infinity".
        return expression
                .replace("/", "÷")
                .replace("*", "×")
                .replace("-", "−")
                .replace("√ ", "√(")
                .replace(" ", "")
                .replace("∞", "Infinity")
                .replace("NaN", "Undefined");
    }

    /**
     * @param result biểu thức kết quả
     */
    @Override
    public void c(String result) {
        // Unlike a(String), this scrolls to the top once layout has run, so the start of a long
        // result shows first.
        displayPrimary.setText(formatExpression(result));
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                scrollView.fullScroll(View.FOCUS_UP);
            }
        });
    }

    /**
     * @param actionEvent của action
     *                    Sự kiện sắp xảy ra
     */
    public void setActionEvent(ay0 actionEvent) {
        // Until this is called, actionListener is null and onClick skips the notification.
        this.actionListener = actionEvent;
    }

    /**
     * @param edgeModel_ của model
     *                   Thiết lập model và lắng nghe cấu hình từ database
     */
    public void setEdgeViewModel(dy0 edgeModel_) {
        // The model is stored first, because loadHistory, "=" and the clear button key history by
        // edgeModel.b.
        this.edgeModel = edgeModel_;
        // Queries the database for this edge's b on the io scheduler and hands each result to xq0
        // on the main thread. The subscription is kept in disposables so unregisterReceiver ends
        // it.
        disposables.add(((ju0) this.database.a.v()).b(edgeModel_.b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new xq0(this)));
    }


}
