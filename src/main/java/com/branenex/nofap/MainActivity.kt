/*
 * Tracks a running streak: it restores a saved start time from shared preferences, rebuilds the
 * elapsed days, hours, minutes and seconds, and then advances them once a second through a
 * runnable posted on the handler. A rank label is picked from the day count. Start and Reset share
 * toggleService, and a reset inserts the finished streak as a row in the Nofaptrack table. The
 * fields run, startmills and sec/min/hour/days are shared by onCreate, the runnable, toggleService
 * and saveState. saveState runs on stop, on destroy and on back press.
 */
package com.branenex.nofap

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.Chronometer
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.pin.TaskButtonListener
import app.pin.data.DbHelper
import com.google.android.material.button.MaterialButton
import e.b.b.a.a.v.b.g1
import e.b.b.a.f.b
import app.lifecycle.state.kq
import app.lifecycle.state.ku
import app.lifecycle.state.n40
import app.lifecycle.state.s40
import app.lifecycle.state.ys
import app.lifecycle.state.zs
import e.d.a.a.a
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class MainActivity : AppCompatActivity() {
    /**
     * Wall-clock time in milliseconds when the streak started. It is persisted as CMSTART while
     * running and reset to 0 by saveState when stopped.
     */
    var startmills = 0L
    var now = 0L
    /**
     * Elapsed milliseconds since the start. onCreate subtracts whole days, then hours, then
     * minutes from it, leaving the seconds remainder.
     */
    var cms = 0L
    var run = false
    /**
     * Tick counters advanced by runnable. Each carries into the next unit at 60, 60 and 24.
     */
    var sec: Long = 0
    var min: Long = 0
    var hour: Long = 0
    var days: Long = 0




    val pref="chronometer"
    val defaultTask="Tap here to add your task"
    val handler = Handler()
    lateinit var currentDate:String
    lateinit var taskBtn: TextView
    lateinit var taskTxt: EditText
    lateinit var dailyChrono: Chronometer
    lateinit var chronoStartBtn: MaterialButton
    lateinit var  statLayoutBtn:LinearLayout
    lateinit var extraLayoutBtn:LinearLayout
    lateinit var secondTxt: TextView
    lateinit var taskView:TextView
    lateinit var progressTxt:TextView
    override fun onBackPressed() {
        saveState()
        ExitHelper.exit()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // The block inside runs only when both s.d and s.e are false. It sets s.d before anything
        // else, so later onCreate calls skip it even if the try fails.
        val s = zs.a()
        synchronized(s.b) {
            if (!s.d && !s.e) {
                s.d = true

                try {
                    if (n40.b == null) {
                        n40.b = n40()
                    }
                    n40.b.a(this, null)
                    s.c(this)

                    val setup = s40()
                    s.c.Q0(setup)

                    s.c.b()
                    s.c.W1(null, b<Any?>(null))


                    ku.a(this)
                    if (!kq.d.c.a(ku.i3) && !s.b().endsWith("0")) {
                        g1.f("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                        s.g = ys(s)
                    }

                } catch (e: RemoteException){
                    g1.j("MobileAdsSettingManager initialization failed", e)
                }
            }
        }



        progressTxt = findViewById(R.id.progressMain)
        this.taskView=findViewById(R.id.taskViewTv)
        this.taskView.setOnClickListener(ClickHandler(0, this))
        dailyChrono = findViewById(R.id.dailychronometer)
        chronoStartBtn = findViewById(R.id.chronoStartBtn)
        secondTxt = findViewById(R.id.secTxt)
        extraLayoutBtn=findViewById(R.id.extraLayoutBtn)
        extraLayoutBtn.setOnClickListener(ClickHandler(1,this))


        val sharedpref = this.getSharedPreferences(pref,Context.MODE_PRIVATE)
        val isctr = sharedpref.getBoolean("ISRUN", false)
        val counttr = sharedpref.getLong("CMSTART", 0)
        val tasktr=sharedpref.getString("TASK",defaultTask).toString()
        currentDate = sharedpref.getString("STARTDATE","").toString()
        run = isctr
        now = System.currentTimeMillis()
        // Example: a start saved 90061000 ms ago gives days=1, hour=1, min=1, sec=1 below.
        cms=now-counttr



        if(run){
            // The base is derived from the wall-clock difference, so the chronometer shows the
            // full streak rather than restarting from zero.
            dailyChrono.base = SystemClock.elapsedRealtime()-cms
            dailyChrono.start()
            chronoStartBtn.text="Reset"
            progressTxt.visibility=View.VISIBLE
            // Keeps the original start, so the next saveState writes the same CMSTART back.
            startmills=counttr

            days = TimeUnit.MILLISECONDS.toDays(cms)
            cms -= TimeUnit.DAYS.toMillis(days)
            hour = TimeUnit.MILLISECONDS.toHours(cms)
            cms -= TimeUnit.HOURS.toMillis(hour)
            min = TimeUnit.MILLISECONDS.toMinutes(cms)
            cms -= TimeUnit.MINUTES.toMillis(min)
            sec = TimeUnit.MILLISECONDS.toSeconds(cms)
            this.taskView.text= tasktr
            // The first call adds one second straight away and then reschedules itself every 1000
            // ms while run is true.
            runnable.run()
            chronoStartBtn.setOnClickListener(ClickHandler(2,this))
        }else{
            // This text is required because the split below parses its first token as the day
            // count.
            secondTxt.text="0 Days \n0 Hours \n0 Minutes \n0 Seconds" //really required for initial state
            chronoStartBtn.setOnClickListener(ClickHandler(3,this))
        }

        // The first space-separated token is the day count, in both the "$days Days" text and the
        // initial text. Example: "12 Days \n..." gives 12, which maps to "Boy".
        val str = secondTxt.text.toString().split(" ")
        val days = str[0].trim().toInt()
        val msg:String
        // These are upper bounds checked in order, so 3 to 6 days gives "Cool Noob". The label is
        // set only here and is not refreshed as the counter runs.
        when{
            days<3-> msg = "Noob"
            days<7-> msg ="Cool Noob"
            days<14-> msg="Boy"
            days<30-> msg="Men"
            days<90-> msg="Strong Men"
            days<180-> msg="Master"
            days<360-> msg ="Grandmaster"
            else ->
                msg ="Legend"
        }

        progressTxt.text=msg
        statLayoutBtn = findViewById(R.id.statlayoutBtn)
        statLayoutBtn.setOnClickListener(
            object : View.OnClickListener{
                override fun onClick(p0: View?) {





                    val intent= Intent(this@MainActivity,StatsActivity::class.java)
                    // This days is the local parsed value, which shadows the field, so
                    // StatsActivity receives the count from onCreate, not the live count.
                    intent.putExtra("DD",days)
                    intent.putExtra("ISR",run)
                    this@MainActivity.startActivity(intent)
                }
            })


    }

    /**
     * idclick chooses the action: 0 opens the task dialog, 1 opens ExtraActivity, 2 and 3 call
     * toggleService, and any other value throws.
     */
    class ClickHandler(val idclick:Int, val parent: MainActivity):
        View.OnClickListener {

        override fun onClick(p0: View?) {
            when(idclick){
              0-> {
                  //new alertdialog xml work
                  val alertdialog = AlertDialog.Builder(parent)
                  val inflatedview = parent.layoutInflater.inflate(R.layout.daily_goal,null)
                  alertdialog.setView(inflatedview)
                  val dialog = alertdialog.create()
                  val wind = dialog.window
                  // The window's position is changed after show() by copying and reassigning its
                  // attributes.
                  wind!!.setBackgroundDrawableResource(android.R.color.transparent)
                  dialog.show()
                  val params = wind.attributes
                  params.gravity=Gravity.BOTTOM
                  wind.attributes=params

                  // taskTxt and taskBtn are lateinit and assigned only here, so they are unset
                  // until this dialog has opened once.
                  parent.taskTxt = inflatedview.findViewById(R.id.taskTxt)
                  parent.taskBtn = inflatedview.findViewById(R.id.task_btn)
                  parent.taskBtn.setOnClickListener(TaskButtonListener(parent,dialog))}
                1 -> {
                    val intent = Intent(parent,ExtraActivity::class.java)
                            parent.startActivity(intent)
                }
                // On a reset, toggleService sets sec to -1, so this run() increments it to 0,
                // shows zeros, and stops because run is false. On a start, it begins the
                // one-second loop.
                2,3-> {parent.toggleService()
                    parent.runnable.run()}
                else -> throw NullPointerException()
            }

        }

    }

    /**
     * Each run is one tick: it increments sec, carries overflow upward, redraws the text, and then
     * either reschedules or clears the handler.
     */
    val runnable = object : Runnable{
        override fun run() {

            sec++
            if(sec==60L){
                sec=0
                min++
            }

            if(min==60L){
                min=0
                hour++
            }
            if(hour==24L){
                hour=0
                days++
            }
            secondTxt.text = "$days Days \n$hour Hours \n$min Minutes \n$sec Seconds "
            if(!run){
                // This clears every pending message on the handler, which ends the tick loop.
                handler.removeCallbacksAndMessages(null)
            }else{
                handler.postDelayed(this,1000)
            }

        }
    }


    fun toggleService(){
        if (!run) {
            startmills = System.currentTimeMillis()
            // The same pattern is used for STARTDATE and endDate, so both columns share one
            // format.
            val sdf =SimpleDateFormat("dd-MMM-yyyy HH:mm:ss")
            currentDate=sdf.format(Date())
            val sharedpref = getSharedPreferences(pref,Context.MODE_PRIVATE)
            val editorCMSHARED = sharedpref.edit()
            editorCMSHARED.putString("STARTDATE",currentDate)
            editorCMSHARED.apply()
            editorCMSHARED.commit()
            dailyChrono.base = SystemClock.elapsedRealtime()
            dailyChrono.start()
            progressTxt.visibility=View.VISIBLE
            chronoStartBtn.text = "Reset"
            a.a(this, "Counter started", Toast.LENGTH_SHORT, 1, false).show()
            run = true
        }
        else {
            // The reset branch records the streak before clearing the fields.
            dailyChrono.base=SystemClock.elapsedRealtime()
            val sdf =SimpleDateFormat("dd-MMM-yyyy HH:mm:ss")
            val endDate = sdf.format(Date())
            val sqliteHelper =DbHelper(this)
            sqliteHelper.readableDatabase.rawQuery("SELECT * FROM Nofaptrack ORDER BY ID DESC",null).close()
            val db = sqliteHelper.writableDatabase
            val conval =ContentValues()
            conval.put("endDate",endDate)
            // totalTime stores the displayed text verbatim, for example "2 Days \n3 Hours \n...",
            // not a number.
            conval.put("totalTime",secondTxt.text.toString())
            // currentDate comes either from STARTDATE restored in onCreate or from a start in this
            // session.
            conval.put("startTime",currentDate)
            db.insert("Nofaptrack",null,conval)
            db.close()

            dailyChrono.stop()
            run = false
            secondTxt.text="0 D 0 H 0 M 0 S"
            chronoStartBtn.text = "Start"
            a.a(this, "Reset successful", Toast.LENGTH_SHORT, 1, false).show()
            progressTxt.visibility= View.INVISIBLE
            // Set to -1 rather than 0 because the runnable.run() that follows in ClickHandler
            // increments it first.
            sec=-1
            min=0
            hour=0
            days=0
            // saveState writes TASK only while running, so this text is not persisted.
            taskView.text="Tap here to add motivation"
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes pending ticks so the runnable stops updating views after the activity is
        // destroyed.
        handler.removeCallbacks(runnable)
        saveState()
    }

    override fun onStop() {
        super.onStop()
        saveState()
    }

    /**
     * This runs from onStop, onDestroy and the back press. When stopped, CMSTART is written as 0.
     * TASK is written only while running, and otherwise onCreate falls back to defaultTask.
     */
    fun saveState(){
        val sharedpref = getSharedPreferences(pref,Context.MODE_PRIVATE)
        val editor = sharedpref.edit()
        editor.putBoolean("ISRUN", run)
        if(run){
            // onCreate subtracts this value from the current time to rebuild the elapsed counters.
            editor.putLong("CMSTART", startmills)
            editor.putString("TASK", taskView.text.toString())
        }
        else{
            startmills=0
            editor.putLong("CMSTART",0)
        }
        editor.apply()
        editor.commit()
    }
}
