/*
 * Draws a TextView as a row of vertical cells filled from the right edge toward the left, plus a
 * percentage label. The rate comes from the rate XML attribute in init or from setRate, and is
 * split into a count of full cells and a remainder. onDraw paints the full cells in lowColor, then
 * one partly filled cell in normalColor whose height follows the remainder, then the label, then
 * the TextView's own content.
 */
package com.melrimex.main.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.melrimex.main.R;

/**
 * 自定义满格的电池进度
 */
public class CustomProgressBar extends TextView {
    private int mRate;//用于判断是否达标的进度
    private int mCount;
    /**
     * Remainder mRate % mSum; with mSum 80 a rate of 170 gives mCount 2 and mBoundRate 10.
     */
    private int mBoundRate;
    private int mSum = 80;//总格数
    private int mBorder = 2;//边框宽度
    private int mRemain;//边框留白
    private int mDividerW = 2;//格子间距
    private int mW;//格子宽度
    private int lowColor;//没达到目标的填充颜色
    private int normalColor;//达到目标的填充颜色
    private Paint mPaint;
    private int mRateText;//显示进度

    /**
     * Code-only construction skips init, so both colors stay 0 and mPaint stays null; setRate
     * still sets the rate.
     */
    public CustomProgressBar(Context context) {
        super(context);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs,0);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs,defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.CustomProgressBar, defStyleAttr, 0);
        lowColor = a.getColor(R.styleable.CustomProgressBar_lowColor, context.getResources().getColor(R.color.purple));
        normalColor = a.getColor(R.styleable.CustomProgressBar_normalColor, context.getResources().getColor(R.color.textColor2));
        // A missing attribute gives null, which Integer.parseInt rejects with
        // NumberFormatException, so absent or non-numeric values fall back to 0.
        String rate = a.getString(R.styleable.CustomProgressBar_rate);
        try {
            mRate = Integer.parseInt(rate);
        }catch (NumberFormatException e){
            mRate = 0;
        }
        mCount = mRate/mSum;
        mBoundRate = mRate%mSum;

        mRateText = mRate;
        a.recycle();

        mPaint = new Paint();
        mPaint.setTextSize(getTextSize());  // 设置字体大小
        mPaint.setColor(normalColor);
        Log.e("zjs","mCount=="+mCount+"  mBoundRate="+mBoundRate);
    }

    public int getRate() {
        return mRate;
    }

    /**
     * Recomputes the same split as init, then invalidates so onDraw repaints cells and label.
     */
    public void setRate(int rate){
        mRateText = rate;
        mRate = rate;
        mCount = mRate/mSum;
        mBoundRate = mRate%mSum;

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawRects(canvas);
        drawRate(canvas);
        // Cells and label are drawn before super.onDraw, so the TextView's own text appears on top
        // of them.
        super.onDraw(canvas);
    }

    private void drawRects(Canvas canvas){
        Paint rPaint = new Paint();
        Paint rPaintLow = new Paint();
        rPaint.setColor(normalColor);
        rPaintLow.setColor(lowColor);
        // Integer division: a width of 822 gives (822-2-2)/80 = 10, minus the 2px gap, so cells
        // are 8px wide.
        mW = (getWidth()-mDividerW-mBorder)/mSum-mDividerW;
        mRemain = mBorder/2;
        for(int x=0;x<mCount;x++){
            // rleft is actually the right edge: cell 0 ends 3px in from the right, and each next
            // cell sits mW+mDividerW further left.
            float rleft = (getWidth()-(x*(mW+mDividerW)+mDividerW+mRemain));
            float rtop = mBorder;
            float rright = rleft-mW;
            float rbottom = getHeight()-mBorder;
            canvas.drawRect(rright,rtop,rleft,rbottom,rPaintLow);
        }

        // The partial cell sits left of the last full cell, one pixel further over. Its top rises
        // with mBoundRate: height 100 and remainder 40 give 100-96*40/80-2 = 50, and remainder 0
        // gives zero height.
        float rleft = (getWidth()-(mCount*(mW+mDividerW)+1+mDividerW+mRemain));
        float rtop = getHeight()-(getHeight()-mBorder-mBorder)*mBoundRate/mSum-mBorder;
        float rright = rleft-mW;
        float rbottom = getHeight()-mBorder;
        canvas.drawRect(rright,rtop,rleft,rbottom,rPaint);
    }

    //绘制边框
    private void drawRectBorder(Canvas canvas){
        //边框是通过画笔画出来的
        Paint paint = new Paint();
        // Paints the whole view black first; the stroke style and width then set on mPaint stay on
        // it afterwards.
        paint.setColor(Color.BLACK);
        canvas.drawRect(0,0,getMeasuredWidth(),getMeasuredHeight(),paint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mBorder); // 外圈的大小
        canvas.drawRect(0,0,getWidth(),getHeight(),mPaint);
    }

    private void drawRate(Canvas canvas){
        Log.e("zjs","mCount=="+mCount+"  mBoundRate="+mBoundRate);
        Paint mPaintStr = new Paint();
        mPaintStr.setAntiAlias(true);//抗锯齿
        mPaintStr.setColor(Color.WHITE);
        mPaintStr.setTextSize(getTextSize());
        // Default left alignment makes the label start at the horizontal center rather than center
        // on it; y is the baseline.
        canvas.drawText(mRateText+"%",getWidth()/2,getHeight()/2+mBorder,mPaintStr);
    }

}
