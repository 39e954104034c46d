/*
 * A fortune-telling application built on the i-mode Java UI classes, running through three screens
 * in a fixed order. myCanvas shows a randomly chosen character and steps through greeting lines on
 * each key press, then switches to myPanel. myPanel reads a birth month and day, mixes them with
 * today's date into key1 and key2, and opens myCanvas2. myCanvas2 turns those keys into two
 * message lines and returns to a fresh myCanvas on the same key. The screens share state only
 * through the outer fields flg, key1, key2, charNum and charPath.
 */
import com.nttdocomo.io.ConnectionException;
import com.nttdocomo.ui.Button;
import com.nttdocomo.ui.Canvas;
import com.nttdocomo.ui.Component;
import com.nttdocomo.ui.ComponentListener;
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.Graphics;
import com.nttdocomo.ui.HTMLLayout;
import com.nttdocomo.ui.IApplication;
import com.nttdocomo.ui.Label;
import com.nttdocomo.ui.MediaImage;
import com.nttdocomo.ui.MediaManager;
import com.nttdocomo.ui.Panel;
import com.nttdocomo.ui.TextBox;

import java.util.Calendar;
import java.util.Random;

public class uranai2 extends IApplication{

	/**
	 * 0 makes the next myCanvas paint pick a new random character; paint sets it to 1 so later
	 * repaints keep the same image.
	 */
	public int flg=0;
	/**
	 * Index of the first result line: 0 to 39 from the formula in myPanel, or 100 on the user's
	 * birthday.
	 */
	public int key1=0;
	/**
	 * Index of the second result line: 0 to 59 from the formula in myPanel, or 100 on the user's
	 * birthday.
	 */
	public int key2=0;
	public int charNum=0;
	/**
	 * Resource path of the character image; myCanvas writes it and both canvases load it on every
	 * paint, so the character chosen on the intro screen also appears on the result screen.
	 */
	public String charPath;

	public void start(){
		// The intro canvas is always the first screen.
		Display.setCurrent(new myCanvas());
	}

	/**
	 * Result screen showing the character with the two fortune lines chosen by key1 and key2.
	 */
	class myCanvas2 extends Canvas{

		String mes;
		String mes2;
		int step;

		myCanvas2(){
			mes="";
			mes2="";
			step=0;

		}
		/**
		 * message() runs before drawing so the text always matches the current keys.
		 */
		public void paint(Graphics g) {
			message();
			// The image is fetched, used and disposed on every paint rather than kept between
			// repaints.
			MediaImage	charImage	=	MediaManager.getImage(charPath);
			try{
				//Mediaオブジェクトを使用状態にする。
				charImage.use() ;
			}
			catch(ConnectionException e){
			}
			// If use() throws ConnectionException, the exception is swallowed and drawing still
			// goes ahead.
			g.drawImage(charImage.getImage(), 0, 0);
			//描画後はMediaオブジェクトを破棄する。
			charImage.dispose();
			// Both lines sit below the character image, which is drawn from the top-left corner.
			g.drawString(mes,20, 190);
			g.drawString(mes2, 20, 210);

		}
		public void processEvent( int type, int param ) {
		        if ( type == 1 ) {
								if(param==20){
									// Resetting flg makes the new intro canvas pick a fresh
									// character; that canvas also starts its dialog again at step
									// 0.
									flg=0;

									Display.setCurrent(new myCanvas());
						}
				}

		   }

		public void message(){
		   // A key1 value with no matching case leaves mes as it was, which is empty on a new
		   // myCanvas2.
		   switch(key1){
		    case 0:
		       mes="今日は悪い日かも。";
			   break;
		    case 1:
		       mes="今日は良い日かも。";
			   break;
			case 2:
		       mes="今日は金運良い日かも。";
			   break;
			case 3:
			   mes="今日は恋愛運良い日かも。";
			   break;
		    case 4:
			   mes="今日は最高の日になるかも。";
			   break;
			case 5:
			   mes="今日は最悪の日になるかも。";
			   break;
		    case 6:
			   mes="今日は特に何も無いかも。";
			   break;
			case 7:
			   mes="今日はきついかも。";
			   break;
			case 8:
			   mes="今日は素敵なことがあるかも。";
			   break;
			case 9:
			   mes="今日は珍しいことがあるかも。";
			   break;
			case 10:
			   mes="今日はハッキリ言うわよ。";
			   break;
			case 11:
			   mes="こんにちはー。";
			   break;
			case 12:
			    mes="今日はいつもより当たるわよ。";
			    break;
			case 13:
			    mes="今日は適当に占います。";
			    break;
			case 14:
			    mes="今日は絶好調。";
			    break;
			case 15:
			    mes="今日は昨日より良い日かな。";
			    break;
			case 16:
			    mes="いつもと何かが違う日。";
			    break;
			case 17:
			    mes="今日は失敗の予感。";
			    break;
			case 18:
			    mes="ウキイイイイイイ。";
			    break;
			case 19:
			    mes="今日は成功の予感。";
			    break;
			case 20:
			    mes="今日はチャンスの日。";
			    break;
			case 21:
			    mes="今日は恥ずかしいことがありそう。";
			    break;
			case 22:
			    mes="今日は落ち着かない日。";
			    break;
			case 23:
			    mes="今日はイライラしそう。";
			    break;
			case 24:
			    mes="今日は力がはいらないかも。";
			    break;
			case 25:
			    mes="今日は昨日より悪い日になりそう。";
			    break;
			case 26:
			    mes="今日は激しい日になりそう。";
			    break;
			case 27:
			    mes="今日は普通です。";
			    break;
			case 28:
			    mes="そ、そんな、まさか・・・。";
			    break;
			case 29:
			    mes="ありえない、ありえない。";
			    break;
			case 30:
			    mes="今日は平和な日。";
			    break;
			case 31:
			    mes="今日はだるいかも。";
			    break;
			case 32:
			    mes="今日は嬉しいことがあるかも。";
			    break;
			case 33:
			    mes="今日はよかばい。";
			    break;
			case 34:
			    mes="予想外の日かも。";
			    break;
			case 35:
			    mes="努力が報われる日かも。";
			    break;
			case 36:
			    mes="今日も占っちゃいます♪";
			    break;
			case 37:
			    mes="今日はいい変化があるかも。";
			    break;
			case 38:
			    mes="人間関係が最高の日。";
			    break;
			case 39:
			    mes="積極的に今日は動きましょう。";
			    break;
		    // Only reached through the birthday override in myPanel, never through the modulo
		    // formula.
		    case 100:
			   mes="誕生日おめでとう！";
		    default:break;
		   }
		   // Matches key2 the same way; an unmatched value leaves mes2 as it was.
		   switch(key2){
		    case 0:
		       mes2="ラッキーアイテムはしめじ。";
			   break;
		    case 1:
		       mes2="黄色い服を着て出かけてみてね。";
			   break;
			case 2:
		       mes2="青い服を着て出かけてみてね。";
			   break;
			case 3:
			   mes2="赤い服を着て出かけてみてね。";
			   break;
		    case 4:
			   mes2="白い服を着て出かけてみてね。";
			   break;
			case 5:
			   mes2="黒い服を着て出かけてみてね。";
			   break;
		    case 6:
			   mes2="カレーがおいしいよ。";
			   break;
			case 7:
			   mes2="買い物に行きましょう。";
			   break;
			case 8:
			   mes2="ウホウホウホウホ。";
			   break;
			case 9:
			   mes2="動物園が吉。";
			   break;
			case 10:
			   mes2="運転は気をつけて。";
			   break;
			case 11:
			   mes2="無駄遣いには気をつけてね。";
			   break;
			case 12:
			    mes2="携帯電話の充電には気をつけてね。";
			    break;
			case 13:
			    mes2="何事にも挑戦してみましょう。";
			    break;
			case 14:
			    mes2="攻めの姿勢を忘れずに。";
			    break;
			case 15:
			    mes2="慎重に行動しましょう。";
			    break;
			case 16:
			    mes2="新しいことにチャレンジしましょう。";
			    break;
			case 17:
			    mes2="足元注意。";
			    break;
			case 18:
			    mes2="頼み事に注意。";
			    break;
			case 19:
			    mes2="楽しむことが第一だよ。";
			    break;
			case 20:
			    mes2="悩み事は相談してみて。";
			    break;
			case 21:
			    mes2="自分の立場は忘れないように。";
			    break;
			case 22:
			    mes2="周りに気を配ってみて。";
			    break;
			case 23:
			    mes2="無理だけはしないように。";
			    break;
			case 24:
			    mes2="気づかなかった長所を発見できそう。";
			    break;
			case 25:
			    mes2="今日は何も言いません。";
			    break;
			case 26:
			    mes2="やればやっただけ結果が得られそう。";
			    break;
			case 27:
			    mes2="いつもより気合いを入れて。";
			    break;
			case 28:
			    mes2="ウキイイイイイイ。";
			    break;
			case 29:
			    mes2="キターーーーーーーーー。";
			    break;
			case 30:
			    mes2="悩み事は相談してみて。";
			    break;
			case 31:
			    mes2="天気予報には注意して。";
			    break;
			case 32:
			    mes2="アクセサリーを身につけてみて。";
			    break;
			case 33:
			    mes2="体調管理には気をつけて。";
			    break;
			case 34:
			    mes2="わがままにならないように。";
			    break;
			case 35:
			    mes2="今日は何も言えません。";
			    break;
			case 36:
			    mes2="嫌なことは一度忘れてみて。";
			    break;
			case 37:
			    mes2="作業は集中して。";
			    break;
			case 38:
			    mes2="笑顔を心がけて。";
			    break;
			case 39:
			    mes2="早寝早起。";
			    break;
			case 40:
			    mes2="交通ルールは守りましょう。";
			    break;
			case 41:
			    mes2="周りの人の意見も大切に。";
			    break;
			case 42:
			    mes2="何事も手を抜かないように。";
			    break;
			case 43:
			    mes2="時間には遅れないように。";
			    break;
			case 44:
			    mes2="音楽を聴きましょう。";
			    break;
			case 45:
			    mes2="リラックスしてみて。";
			    break;
			case 46:
			    mes2="飲みすぎには注意。";
			    break;
			case 47:
			    mes2="食べすぎには注意。";
			    break;
			case 48:
			    mes2="鍵の閉め忘れに注意。";
			    break;
			case 49:
			    mes2="醤油よりソースを使ってみて。";
			    break;
			case 50:
			    mes2="余裕を持って出かけよう。";
			    break;
			case 51:
			    mes2="お金のご利用は計画的に♪";
			    break;
			case 52:
			    mes2="映画館に行ってみましょう。";
			    break;
			case 53:
			    mes2="ドラマを見るといいでしょう。";
			    break;
			case 54:
			    mes2="耳寄り情報が得られるよ。";
			    break;
			case 55:
			    mes2="スポーツをするといいよ。";
			    break;
			case 56:
			    mes2="早口言葉：東京特許許可局。";
			    break;
			case 57:
			    mes2="悪いことはしないほうがいいよ。";
            break;
			case 58:
			    mes2="ラッキーカラーはweb2.0カラー";
            break;
			case 59:
			    mes2="挨拶をしっかりしよう。";
            break;
			// Paired with key1 case 100 by the birthday override.
			case 100:
			    mes2="何か特別なことがおきるかも。";
			default:break;
		   }

		}
	}

	/**
	 * Birthday entry form; pressing its button computes the fortune keys and opens the result
	 * screen.
	 */
	class myPanel extends Panel implements ComponentListener{
    	private HTMLLayout lm; //画面レイアウト
    	private Label introLabel; //画面の操作説明用
    	private Label monLabel;   //画面の「月」ラベル
    	private Label dayLabel;   //画面の「日」ラベル
    	private TextBox monTextBox;//月を入力するテキストボックス
    	private TextBox dayTextBox;//日を入力するテキストボックス
    	private Button checkButton; //占うボタン

    	int m=1;
    	int d=1;

    	public myPanel(){
    		// HTMLLayout places components in flow order, so the add() calls below set their
    		// on-screen order.
    		lm=new HTMLLayout();
    		setLayoutManager( lm );
    		introLabel=new Label("数字モードで入力してください。");
    		monLabel=new Label("月");
    		monTextBox=new TextBox("1",2,1,0);
    		dayLabel=new Label("日");
    		dayTextBox=new TextBox("1",2,1,0);
    		checkButton=new Button("占う");
    		add(introLabel);
    		// Breaks the line so the inputs and button start on a new row below the instructions.
    		lm.br();
    		add(monTextBox);
    		add(monLabel);
    		add(dayTextBox);
    		add(dayLabel);
    		add(checkButton);
    		setComponentListener(this);

    	}

    	public void componentAction(Component c, int type, int param){
         // Only the check button with event type 1 triggers the fortune; other components and
         // event types are ignored.
         if(c==checkButton ){
        	if( type == 1 ){

    			    // An empty or non-numeric box leaves the panel up, so the user can enter it again.
    			    try{
    			    int mon=Integer.parseInt(monTextBox.getText());
    			    int day=Integer.parseInt(dayTextBox.getText());
                //key1にその日の運勢をいれる関係上、
                //その日の計算もするために必要
                Calendar cal = Calendar.getInstance();
    		        // Today's year, month and date feed both formulas, so the same birthday gives
    		        // a different result on another day.
    		        int year = cal.get(Calendar.YEAR);
    		        int month = cal.get(Calendar.MONTH)+1;   // 1 引いて帰ってくるので
    		        int date = cal.get(Calendar.DATE);

    			    // Today's date modulo 6 picks one of six formulas. With positive inputs every
    			    // term is positive, so %40 yields 0 to 39. For example, date 13 gives 13%6=1,
    			    // so the case-1 formula is used. A negative entry can make the remainder
    			    // negative, which matches no message case.
    			    switch(date%6){
    				    case 0:
    					    key1=(month*date*mon*day+652+year)%40;
    					    break;
    				    case 1:
    					    key1=(month+date+mon*day+169+year)%40;
    					    break;
    				    case 2:
    					    key1=(month*date*mon+day+1234+year)%40;
    					    break;
    				    case 3:
    					    key1=(month*date*mon+day+531+year)%40;
    					    break;
    				    case 4:
    					    key1=(month*date*mon+day+368+year)%40;
    					    break;
    				    case 5:
    					    key1=(month*date*mon+day+771+year)%40;
    					    break;
    				    default:break;
    			   }

    			   // Same idea with eight formulas chosen by date%8 and reduced %60 to 0 to 59.
    			   // For date 13, 13%8=5, so the case-5 formula is used.
    			   switch(date%8){
    				    case 0:
    					    key2=(month*date*mon*day+652+year)%60;
    					    break;
    				    case 1:
    					    key2=(month+date+mon*day+169+year)%60;
    					    break;
    				    case 2:
    					    key2=(month*date*mon+day+1234+year)%60;
    					    break;
    				    case 3:
    					    key2=(month*date*mon+day+531+year)%60;
    					    break;
    				    case 4:
    					    key2=(month*date*mon+day+368+year)%60;
    					    break;
    				    case 5:
    					    key2=(month*date*mon+day+771+year)%60;
    					    break;
    				    case 6:
    					    key2=(month*date*mon+day+354+year)%60;
    					    break;
    				    case 7:
    					    key2=(month*date*mon+day+946+year)%60;
    					    break;
    				    default:break;
    			   }
            //誕生日当日は特別な結果にする
            if(mon==month){
                // Month and day both have to equal today's; the override replaces both computed
                // keys with 100.
                if(day==date){
                    key1=100;
                    key2=100;
                }
            }

    			    // The result screen reads key1 and key2 on its first paint, so they must be
    			    // set before this call.
    			    Display.setCurrent(new myCanvas2());
    			    }catch(NumberFormatException e){
    			    }
         }

         }
    	}
	}

	/**
	 * Intro screen: picks the character and walks through greeting lines before opening the
	 * birthday form.
	 */
	class myCanvas extends Canvas{

		String mes;
		String mes2;
		/**
		 * Number of step-key presses on this canvas; each new instance starts from zero.
		 */
		int step;
		/**
		 * Counts key 0 presses on this canvas instance; a new myCanvas starts again from zero.
		 */
		int kakusi=0;

		myCanvas(){
			mes="";
			mes2="";
			step=0;

		}

		public void paint(Graphics g) {

		    // A new character is picked only while flg is 0, so repaints during the dialog keep
		    // the same image.
		    if(flg==0){
		        Random r = new Random();
	            // The unsigned shift clears the sign bit, so the remainder is 0 to 5 and charNum
	            // is 1 to 6. For example, a shifted value of 17 gives 17%6=5, so charNum is 6 and
	            // the path ends in char6.gif.
	            charNum = (r.nextInt() >>> 1) % 6+1;
		        charPath="resource:///char" + (charNum) + ".gif";
	        }
        	flg=1;

			//媒体オブジェクトの参照を保持するためのクラス(キャラクタ画像)
			MediaImage	charImage	=	MediaManager.getImage(charPath);
			try{
				//Mediaオブジェクトを使用状態にする。
				charImage.use() ;
			}
			catch(ConnectionException e){
			}
			// As in myCanvas2, a failed use() is ignored and the image is drawn anyway.
			g.drawImage(charImage.getImage(), 0, 0);
			//描画後はMediaオブジェクトを破棄する。
			charImage.dispose();
			// mes2 stays empty on this screen; only mes carries the greeting lines.
			g.drawString(mes, 20, 190);
			g.drawString(mes2, 20, 210);
		}
		public void processEvent( int type, int param ){
		        if ( type == 1 ) {
						switch ( param ) {
		                    case 20:
		                	// Each press advances the dialog by one line; presses after step 6
		                	// match no case and change nothing.
		                	step++;
							switch(step){
		      	              	case 1:
        		        			mes="占いの館へようこそ。";
        		        			break;
       		        			case 2:
        		        			mes="私は占い師。";
        		        			break;
        		        		case 3:
        		        			mes="今日は何のようですか。";
        		        			break;
        		        		case 4:
        		        			mes="うん。そうですか誕生日占いですか。";
        		        			break;
        		        		case 5:
        		        			mes="では誕生日を教えてください。";
        		        			break;
        		        		case 6:
        		        			// On the sixth press the birthday form replaces this canvas.
        		        			Display.setCurrent(new myPanel());
        		        			break;
        		        		default:break;
        		        	}
        		        	// Runs on every step-key press, so the new greeting appears right
        		        	// away.
        		        	repaint();
						}
						//隠しキャラクタ: キー0を4回以上押す
						if(param==0){
						    kakusi++;
						    if(kakusi>=4){
						        // The new path is only loaded at the next paint, for example on
						        // the next step-key press. Because charPath is shared, the image
						        // also carries over to the result screen.
						        charPath="resource:///char100.gif";
                            }
						}
				}

		   }

	}
}
