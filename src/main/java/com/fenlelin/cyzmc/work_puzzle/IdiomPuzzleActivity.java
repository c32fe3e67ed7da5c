/*
 * Runs the timed idiom-chain game, in which the player types the rest of an idiom that starts with
 * the last character of the previous one. onResume draws a fresh idiom from Tools, resets the
 * score and starts a MyTimer from the countdowntime preferences. Each correct answer extends the
 * chain, raises the score and restarts the timer, while changing the topic starts a new chain. The
 * best score is kept in the same preferences, and when the timer runs out MyTimer opens the
 * time-out screen. The timer is cancelled on pause and stop, and a new one is made on the next
 * resume.
 */
package com.fenlelin.cyzmc.work_puzzle;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.stat.StatService;
import com.fenlelin.cyzmc.R;
import com.fenlelin.cyzmc.tools.Tools;

public class IdiomPuzzleActivity extends Activity{

    //声明变量
	private String idiom="";     //问题词
	/**
	 * The single last character of idiom, shown in lastone as the required start of the next
	 * answer.
	 */
	private String last="";      //最后一个字
	private int idiom_best;      //最好成绩
	/**
	 * Correct answers in the current chain; onResume and chageTopic reset it to 0.
	 */
	private int count;           //猜中个数
	private ImageButton titleback; 
	private Button change,submit;
	private TextView lastone,best,grade,question,countdown;
	private EditText answer;
	private SharedPreferences sf;
	private SharedPreferences.Editor editor;
	private MyTimer mt;
	
	//重写onCeate方法
	protected void onCreate(Bundle savedInstanceState){
		 requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.idiom_puzzle);
		 getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_idiom_puzzle);
		 titleback=(ImageButton)findViewById(R.id.idiom_puzzle_TitleBackBtn);
		 change=(Button)findViewById(R.id.idiom_puzzle_chage);
		 submit=(Button)findViewById(R.id.idom_puzzle_submit);
		 lastone=(TextView)findViewById(R.id.idiom_puzzle_lastone);
		 best=(TextView)findViewById(R.id.idiom_puzzle_best);
		 grade=(TextView)findViewById(R.id.idiom_puzzle_grade);
		 question=(TextView)findViewById(R.id.idiom_puzzle_question);
		 countdown=(TextView)findViewById(R.id.idiom_puzzle_countdown);
		 answer=(EditText)findViewById(R.id.idiom_puzzle_answer);
	}
	
	//重写onResume方法，进入界面时调用Tools类的方法来获取成语，并读取记录等信息
	protected void onResume(){
		idiom=Tools.changeOrObtain(this);
		question.setText(idiom+"-->");
		// Requires a non-empty idiom, because substring(length-1, length) throws on an empty
		// string; for example, 一不做，三不休 gives 休.
		last=idiom.substring(idiom.length()-1,idiom.length());
		lastone.setText(last);
		count=0;
		grade.setText(String.valueOf(count));
		//读取配置文件
		sf=getSharedPreferences("countdowntime", MODE_PRIVATE);
		Log.e("wrodpuzzle1",String.valueOf(sf.getInt("time", 30000)));
		countdown.setText(String.valueOf(sf.getInt("time", 30)));
		// time is stored in seconds with a default of 30, so the timer below runs for 30000 ms
		// with a tick each second.
		int time=sf.getInt("time", 30);
		idiom_best=sf.getInt("idiom_best", 0);
		best.setText(String.valueOf(idiom_best));
		mt=new MyTimer(time*1000,1000);
		mt.start();
		super.onResume();
		StatService.onResume(this);
	}
	
	//重写onPause事件,用于取消该Activity关闭时计时器未完成的计时效果
	protected void onPause(){
	   // Cancelling here stops onFinish from opening the time-out screen while the activity is in
	   // the background; onResume then builds a new timer and resets the score.
	   mt.cancel();
	   super.onPause();
	   StatService.onPause(this);
	}
	protected void onStop(){
	  mt.cancel();
	  super.onStop();
	}
	
	//标题返回按钮事件，由布局xml中button的android:onClick调用
	public void idiompuzzlebackMain(View view){
		if(view==titleback){
			finish();
		}else{
			Toast.makeText(IdiomPuzzleActivity.this,"亲，出错了...",Toast.LENGTH_SHORT).show();;
		}
	}
	
	//换一条成语
	public void chageTopic(View view){
		if(view==change){
		  //重新获取成语
		  idiom=Tools.changeOrObtain(IdiomPuzzleActivity.this);
		  question.setText(idiom+"-->");
		  last=idiom.substring(idiom.length()-1,idiom.length());
		  lastone.setText(last);
		  //倒计时器重设
		  mt.cancel();
		  mt.start();
		  //保存最佳
		  if(count>idiom_best){
			  editor=sf.edit();
			  idiom_best=count;
			  editor.putInt("idiom_best",count);
			  editor.commit();
			  best.setText(String.valueOf(count));
		  }
		  //页面变量重设
		  count=0;
		  grade.setText(String.valueOf(count));
		  answer.setText("");
		}else{
			Toast.makeText(IdiomPuzzleActivity.this,"请求出错咯...",Toast.LENGTH_LONG).show();
};
	}
	
	//成语接龙回答
	public void submitAns(View view){
		if(view==submit){
			LayoutInflater li=this.getLayoutInflater();
			//获取toast显示页面
		    View layout=li.inflate(R.layout.mytoast,(ViewGroup)findViewById(R.id.judge));
		    ImageView face=(ImageView) layout.findViewById(R.id.face);
		    TextView showjudge=(TextView) layout.findViewById(R.id.showjudge);
		    Toast toast=new Toast(this);
		    toast.setGravity(Gravity.CENTER, 0,0);
			//判断是否为成语并作一定处理
			if(Tools.judgeIdiom(IdiomPuzzleActivity.this,lastone.getText().toString()+answer.getText().toString())){
				showjudge.setText("您答对了！");
				face.setBackgroundResource(R.drawable.boy_happy);
			    toast.setView(layout);
				toast.show();
				//问题词，猜中数量等信息处理
				idiom=(lastone.getText().toString())+(answer.getText().toString());
				String temp=question.getText().toString();
				// The question line grows into the whole chain, with each idiom followed by an
				// arrow.
				question.setText(temp+idiom+"-->");
				last=idiom.substring(idiom.length()-1,idiom.length());
				lastone.setText(last);
				last=idiom.substring(idiom.length()-1,idiom.length());
				lastone.setText(last);
				count++;
				grade.setText(String.valueOf(count));
			    //存储最好成绩至配置文件
			    if(count>idiom_best){
			    	editor=sf.edit();
			    	idiom_best=count;
			    	editor.putInt("idiom_best",count);
			    	editor.commit();
			    	best.setText(String.valueOf(idiom_best));
			    }
			    //页面变量重设
			    answer.setText("");
		        //倒计时重设	
			    mt.cancel();
			    // A correct answer restarts the countdown, giving the full time for the next link.
			    mt.start();
			}else{
				//若答案输入错误进行相关提示
				if(answer.getText().toString()==null||"".equals(answer.getText().toString())){
					face.setBackgroundResource(R.drawable.boy_sad);
					showjudge.setText("亲，空了！");
				}else{	
				showjudge.setText(lastone.getText().toString()+answer.getText().toString()+"不是成语！");
				answer.setText("");
				}
				toast.setView(layout);
				toast.show();
			}
		  
		}else{
			Toast.makeText(IdiomPuzzleActivity.this,"请求出错咯...",Toast.LENGTH_LONG).show();
}
	}
	

	//计时的CountDownTimer子类
			public class MyTimer extends CountDownTimer{

				public MyTimer(long millisInFuture, long countDownInterval) {
					super(millisInFuture, countDownInterval);
				}
				
				//倒计时结束时的方法
				public void onFinish() {
					// Works on the enclosing activity's fields: it saves a new best score and then
					// opens ShowIdiomPuzzleTimeOut.
					countdown.setText("0");
					Intent intent=new Intent(IdiomPuzzleActivity.this,ShowIdiomPuzzleTimeOut.class);
					if(count>idiom_best){
				    	editor=sf.edit();
				    	idiom_best=count;
				    	editor.putInt("idiom_best",count);
				    	editor.commit();
				    	best.setText(String.valueOf(idiom_best));
				    }
					startActivity(intent);//进入下一个Activity
				}
				
				//倒计时过程中的动作
				public void onTick(long millisUntilFinished) {
					// Shows whole seconds left; integer division truncates, so 29999 ms reads 29秒.
					countdown.setText(String.valueOf(millisUntilFinished/1000)+"秒");
					Log.e("wrodpuzzle",String.valueOf(millisUntilFinished/1000));
				}
				
			}
}
