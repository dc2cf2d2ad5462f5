/*
 * Runs a falling-word typing game driven by two repeating handler tasks: one moves every falling
 * word down each tick, and the other adds a new word each spawn interval. Both tasks stop
 * reposting as soon as running is false. Typed answers clear matching words for points, and rare
 * words trigger timed effects. Words leaving the play area cost hearts until the gauge empties and
 * the game ends. A game starts through onCreate, restartGame, the level picker, beginNewGame, the
 * level-up dialog and then startGame, and after game over RecordActivity opens and its result
 * leads to the replay prompt.
 */
package com.telnotec.venezia.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.telnotec.base.dialog.InputDialog;
import com.telnotec.base.dialog.InputDialog$InputListener;
import com.telnotec.base.utils.SoftInputUtils;
import com.telnotec.base.utils.ToastUtils;
import com.telnotec.base.utils.Utils;
import com.telnotec.base.utils.ViewUtils;
import com.telnotec.venezia.R;
import com.telnotec.venezia.util.ScoreDBManager;
import com.telnotec.venezia.util.SoundManager;
import com.telnotec.venezia.util.WordRepository;
import com.telnotec.venezia.view.GaugeListener;
import com.telnotec.venezia.view.HeartGaugeView;
import com.telnotec.venezia.view.NoBackHideEditText;
import com.telnotec.venezia.view.OnBackPressListener;
import com.telnotec.venezia.view.WordView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends BaseActivity {
	public static void start(Activity activity) {
		activity.startActivity(new Intent(activity, MainActivity.class));
	}

	/** 이동 Handler */
	private Handler handler = new Handler();
	/**
	 * Words moved by each tick; a word leaves this list when it is answered, cleared, stuck or out
	 * of the play area.
	 */
	List<WordView> fallingWords = new ArrayList<WordView>();
	/**
	 * Words held in place by the sticky effect; they never fall and go away only when a falling
	 * word overlaps them or the game resets.
	 */
	List<WordView> stuckWords = new ArrayList<WordView>();
	ViewGroup containerView;
	private TextView scoreView;
	private View bottomBoundView;
	NoBackHideEditText answerInput;
	private HeartGaugeView heartGauge;
	/**
	 * Level is 0 after a reset and at least 1 once a game has begun.
	 */
	int score, level;
	private TextView levelView;
	ScoreDBManager scoreDb;
	private WordRepository wordRepository;
	private int screenWidth, topBound, bottomBound, leftBound, rightBound;
	private SoundManager soundManager;
	/**
	 * Checked at the top of both repeating tasks, so a task already queued ends without reposting
	 * once this is false.
	 */
	boolean running = false;
	private boolean resumeOnStart = false;
	private AlertDialog alertDialog;
	/**
	 * Delays in milliseconds; each line that sets spawnDelay sets it to twice tickDelay.
	 */
	long spawnDelay, tickDelay;
	/**
	 * Set by the flood effect so the next spawn run adds no word and only reposts itself.
	 */
	boolean spawnPending;
	/**
	 * Words scored since the last level change, compared against the threshold in checkLevelUp.
	 */
	private int wordsCleared;
	/**
	 * gameEnded blocks a second game over and a resume in onStart; keyboardSuppressed makes
	 * pauseGame and startGame leave the soft keyboard alone.
	 */
	private boolean gameEnded, keyboardSuppressed;

	private Runnable spawnTask = new Runnable() {
		@Override
		public void run() {
			if (!running)
				return;
			if (spawnPending) {
				spawnPending = false;
				scheduleSpawn();
			} else {
				WordView wordView = createWord();
				addFallingWord(wordView);
				scheduleSpawn();
			}
		}
	};

	/** Ends the pause effect. pauseGame cancels it, so only one start is ever pending. */
	private Runnable endPauseTask = new Runnable() {
		@Override
		public void run() {
			startGame();
		}
	};

	private Runnable tickTask = new Runnable() {
		@Override
		public void run() {
			if (!running)
				return;
			if (Utils.isEmpty(fallingWords)) {
				scheduleTick();
			} else {
				// Out-of-area words are removed after the loop, because removing from fallingWords
				// while iterating it would throw ConcurrentModificationException.
				List<WordView> outOfPlayAreaWords = new ArrayList<WordView>();
				// Holds only the last falling word found touching a stuck word in this pass.
				WordView wrongWord = null;

				for (WordView wordView : fallingWords) {
					wordView.drop();
					if (isOutOfPlayArea(wordView))
						outOfPlayAreaWords.add(wordView);

					if (Utils.isEmpty(stuckWords))
						continue;

					// a falling word that touches a stuck word frees it and is cleared itself
					for (WordView stuckWord : stuckWords) {
						if (stuckWord.overlaps(wordView)) {
							wrongWord = wordView;
							// The break right after this ends the inner loop before its iterator
							// is used again on the changed list.
							stuckWords.remove(stuckWord);
							containerView.removeView(stuckWord);
							break;
						}
					}
				}

				if (!Utils.isEmpty(outOfPlayAreaWords)) {
					destroyWords(outOfPlayAreaWords);
				}
				// The colliding word is scored through removeWord like a typed answer, but
				// checkLevelUp is not called here.
				if (wrongWord != null) {
					removeWord(wrongWord);
					fallingWords.remove(wrongWord);
				}
				scheduleTick();
			}
		}
	};

	/**
	 * Runs on every global layout of the word container, so the bounds follow layout changes;
	 * until then all four are 0.
	 */
	final void measureBounds() {
		topBound = (int) findViewById(R.id.separator).getY();
		bottomBound = (int) bottomBoundView.getY();
		leftBound = (int) bottomBoundView.getX();
		rightBound = leftBound + answerInput.getWidth();
	}

	/**
	 * Integer division: level 1 needs 5 + 5/2 = 7 words, and level 3 needs 5 + 15/2 = 12.
	 */
	private void checkLevelUp() {
		if (wordsCleared >= 5 + level * 5 / 2) {
			advanceLevel();
		}
	}

	/**
	 * Pauses play, raises the level and clears half-typed input; play resumes only when the
	 * level-up dialog's button is pressed.
	 */
	private void advanceLevel() {
		refreshAd();
		pauseGame();
		incrementLevel();
		levelView.setText("" + level);
		answerInput.setText("");
		showLevelUpDialog();
	}

	/**
	 * From tickDelay 2000 at level 0, reaching level 3 subtracts 40, 80 and 120 to give 1760 ms,
	 * with spawnDelay 3520.
	 */
	final void incrementLevel() {
		wordsCleared = 0;
		level++;
		tickDelay = tickDelay - level * 40;
		spawnDelay = tickDelay * 2;
		keyboardSuppressed = false;
	}

	private void showLevelUpDialog() {
		dismissAlertDialog();
		new AlertDialog.Builder(this)
				.setMessage(getString(R.string.level_up, level))
				.setPositiveButton(R.string.move_on,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								startGame();
							}
						}).setCancelable(false).show();
	}

	private void setupInput() {
		answerInput = (NoBackHideEditText) findViewById(R.id.input_answer);
		answerInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// Done on the soft keyboard submits the text and clears the field even when no
				// word matched.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					answerWord(answerInput.getText().toString());
					answerInput.setText("");
					return true;
				}
				return false;
			}
		});

		answerInput.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Consumes the Enter key release and lets every other key through.
				return keyCode == KeyEvent.KEYCODE_ENTER
						&& event.getAction() == KeyEvent.ACTION_UP;
			}
		});

		// A back press that reaches the input field opens the same exit dialog as onBackPressed.
		answerInput.setOnBackPressListener(new OnBackPressListener() {
			@Override
			public void onBackPress() {
				showExitDialog();
			}
		});
	}

	/**
	 * Yes finishes the activity and New game restarts, each after pauseGame; Continue has no
	 * listener and only closes the dialog.
	 */
	final void showExitDialog() {
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case DialogInterface.BUTTON1:
					pauseGame();
					finish();
					break;

				case DialogInterface.BUTTON3:
					pauseGame();
					restartGame();
					break;

				default:
					break;
				}
			}
		};

		alertDialog = new AlertDialog.Builder(this)
				.setMessage(R.string.exit_confirm)
				.setPositiveButton(R.string.yes, listener)
				.setNeutralButton(R.string.new_game, listener)
				.setNegativeButton(R.string.continue_game, null).show();
	}

	private void setWordsVisibility(int visibility) {
		for (WordView wordView : fallingWords) {
			wordView.setVisibility(visibility);
		}
	}

	/**
	 * onActivityResult matches request code 1933 to show the replay prompt; RecordActivity
	 * highlights the record whose id equals the _id passed here.
	 */
	private void openRecord(long currentId) {
		Intent intent = new Intent(this, RecordActivity.class);
		intent.putExtra("_id", currentId);
		startActivityForResult(intent, 1933);
	}

	/**
	 * Used for typed answers, collisions and clear-all: it drops the view, scores its length and
	 * counts it toward the next level, but leaves fallingWords to the caller.
	 */
	private void removeWord(WordView wordView) {
		containerView.removeView(wordView);
		addScore(wordView.getWordLength());
		wordsCleared++;
		soundManager.playSmallEffect();
	}

	/**
	 * Only the first word whose text matches exactly is taken. The rare word is already out of
	 * fallingWords when its effect runs, so clear-all does not score it twice.
	 */
	private void answerWord(String wordStr) {
		if (TextUtils.isEmpty(wordStr))
			return;

		for (WordView wordView : fallingWords) {
			if (wordView.getText().equals(wordStr)) {
				removeWord(wordView);
				fallingWords.remove(wordView);
				if (wordView.isRare())
					applyWordEffect(wordView);
				checkLevelUp();
				break;
			}
		}
	}

	private void removeWords(List<WordView> wordViewList) {
		for (WordView wordView : wordViewList) {
			containerView.removeView(wordView);
		}
		wordViewList.clear();
	}

	/** True once the word reaches the bottom line or lands on the answer box. */
	private boolean isOutOfPlayArea(View view) {
		int wordLeft = (int) view.getX();
		int wordRight = wordLeft + view.getWidth();
		boolean out = true;
		int wordTop = (int) view.getY();
		int wordBottom = wordTop + view.getHeight();

		// Example: with leftBound 100 and rightBound 500, a word spanning x 520 to 600 past
		// bottomBound stays in play, while one spanning 480 to 560 is out.
		if (wordBottom >= topBound)
			return out;
		if (wordBottom < bottomBound) {
			out = false;
		} else if (wordLeft < leftBound && wordRight < leftBound) {
			out = false;
		} else if (wordLeft > rightBound && wordRight > rightBound) {
			out = false;
		}
		return out;
	}

	/**
	 * Only showExitDialog stores its dialog in alertDialog, so just that dialog can be closed
	 * here, and not while finishing.
	 */
	private void dismissAlertDialog() {
		if (alertDialog != null && alertDialog.isShowing()
				&& !isFinishing()) {
			alertDialog.dismiss();
		}
	}

	/**
	 * Example: a 5-letter word at level 3 adds 3 * 10 * 5 = 150.
	 */
	private void addScore(int count) {
		score += level * (10 * count);
		scoreView.setText("" + score);
	}

	/**
	 * Only the first matching kind is applied; the toast shows for every rare word passed in.
	 */
	private void applyWordEffect(WordView wordView) {
		if (wordView.isClearAllWord()) {
			clearFallingWords();
		} else if (wordView.isFloodWord()) {
			fillScreenWithWords();
		} else if (wordView.isFastWord()) {
			hastenTickTemporarily();
		} else if (wordView.isHideWord()) {
			hideWordsTemporarily();
		} else if (wordView.isStickyWord()) {
			stickWord(wordView);
		} else if (wordView.isHealWord()) {
			heartGauge.reset();
		} else if (wordView.isSlowWord()) {
			slowTickTemporarily();
		} else if (wordView.isPauseWord()) {
			pauseTemporarily();
		}

		ToastUtils.showToast(this, wordView.getVirusNameResId(), Gravity.CENTER);
	}

	/**
	 * Each lost word costs one heart, and the sound plays once per batch.
	 */
	private void destroyWords(List<WordView> wordViewList) {
		for (WordView wordView : wordViewList) {
			fallingWords.remove(wordView);
			containerView.removeView(wordView);
			heartGauge.loseHeart();
		}
		soundManager.playMediumEffect();
	}

	/**
	 * Level returns to 0 so the level picker can count up from it; wordsCleared and spawnDelay are
	 * set again by incrementLevel before the next start.
	 */
	private void resetGame() {
		score = 0;
		scoreView.setText("" + score);
		level = 0;
		heartGauge.reset();
		// Effects still pending from the old game are dropped.
		handler.removeCallbacksAndMessages(null);
		keyboardSuppressed = false;
		tickDelay = 2000;
		removeWords(fallingWords);
		removeWords(stuckWords);
	}

	/**
	 * Adds the answered word's view back to the container as a word that no longer falls;
	 * answerWord has already taken it out of fallingWords.
	 */
	private void stickWord(WordView wordView) {
		containerView.addView(wordView);
		stuckWords.add(wordView);

		wordView.resetColor();
		fallingWords.remove(wordView);
	}

	/**
	 * Every falling word is kept both in the list and in the container.
	 */
	final void addFallingWord(WordView wordView) {
		fallingWords.add(wordView);
		containerView.addView(wordView);
	}

	/**
	 * The level comes from the first character of the chosen item: picking an item starting with 3
	 * calls incrementLevel twice here, and beginNewGame adds the third.
	 */
	private void showLevelDialog() {
		dismissAlertDialog();
		final String[] items = getResources().getStringArray(
				R.array.pick_levels);
		new AlertDialog.Builder(this).setTitle(R.string.pick_level)
				.setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						char firstDigit = items[which].charAt(0);
						int myLevel = firstDigit - '0';
						for (int i = 0; i < myLevel - 1; i++) {
							incrementLevel();
						}
						beginNewGame();
					}
				}).setCancelable(false).show();
	}

	final void beginNewGame() {
		gameEnded = false;
		advanceLevel();
	}

	/**
	 * Clears the board and asks for a starting level; play waits for the level-up dialog.
	 */
	final void restartGame() {
		resetGame();
		showLevelDialog();
	}

	private void initServices() {
		screenWidth = ViewUtils.getScreenWidth(this);
		scoreDb = new ScoreDBManager(this);
		wordRepository = new WordRepository(this);
		soundManager = new SoundManager(this);
	}

	/**
	 * Posts fresh copies of both tasks; each caller pauses first, because posting the same
	 * Runnable while it is still queued would queue it twice.
	 */
	final void startGame() {
		running = true;
		scheduleTick();
		scheduleSpawn();
		if (!keyboardSuppressed)
			SoftInputUtils.showSoftInput(this, answerInput);
		// The suppression covers one pause and resume only.
		keyboardSuppressed = false;
	}

	final void scheduleSpawn() {
		handler.postDelayed(spawnTask, spawnDelay);
	}

	final void scheduleTick() {
		handler.postDelayed(tickTask, tickDelay);
	}

	final WordView createWord() {
		String word = wordRepository.nextWord();
		return new WordView(this, word);
	}

	private void initViews() {
		initWordContainer();
		setupInput();
		initHeartGauge();
		initStatusViews();
	}

	private void initWordContainer() {
		containerView = (ViewGroup) findViewById(R.id.word_container);
		containerView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						measureBounds();
					}
				});
		bottomBoundView = findViewById(R.id.bottom);
	}

	private void initStatusViews() {
		scoreView = (TextView) findViewById(R.id.score_text);
		scoreView.setText("" + score);
		levelView = (TextView) findViewById(R.id.level_text);
		levelView.setText("" + level);
	}

	/**
	 * Game over is triggered only when the heart gauge reports empty.
	 */
	private void initHeartGauge() {
		heartGauge = (HeartGaugeView) findViewById(R.id.heart_gauge);
		heartGauge.setGaugeListener(new GaugeListener() {
			@Override
			public void onGaugeEmpty() {
				onGameOver();
			}
		});
	}

	/**
	 * A zero score, or one that evictLowerScore turns down, goes straight to the records;
	 * otherwise a name is asked first.
	 */
	final void onGameOver() {
		if (gameEnded)
			return;
		gameEnded = true;

		pauseGame();

		soundManager.playLargeEffect();

		if (!scoreDb.evictLowerScore(score) || score == 0) {
			openRecord(-1);
		} else {
			showNameDialog();
		}
	}

	/**
	 * The new row's id is passed on so RecordActivity can highlight it.
	 */
	private void showNameDialog() {
		dismissAlertDialog();
		new InputDialog(this).setCancelable(false)
				.setMessage(R.string.input_name)
				.setPositiveButton(R.string.move_on,
						new InputDialog$InputListener() {
							@Override
							public void onInputConfirmed(String title) {
								long currentId = scoreDb.insertScore(title, level, score);
								openRecord(currentId);
							}
						}).show();
	}

	/**
	 * Removes the three game tasks but not the timed restore runnables of the slow, fast and hide
	 * effects, which still fire while paused.
	 */
	final void pauseGame() {
		running = false;
		handler.removeCallbacks(tickTask);
		handler.removeCallbacks(spawnTask);
		handler.removeCallbacks(endPauseTask);
		if (!keyboardSuppressed)
			SoftInputUtils.hideSoftInput(this, containerView);
	}

	private void showAdDialog() {
		dismissAlertDialog();
		final InterstitialAd interstitial = new InterstitialAd(
				this);
		interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				restartGame();
			}
		});
		// When the Yes button is pressed, a coin flip decides whether to call interstitial.show()
		// or restart directly. The listener's onAdClosed() also restarts.
		AdRequest adRequest = new AdRequest.Builder().build();

		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case DialogInterface.BUTTON1:
					// isLoaded is checked when Yes is pressed, because loadAd below starts loading
					// just before the prompt appears.
					if (interstitial.isLoaded()
							&& new Random(System.currentTimeMillis())
									.nextBoolean()) {
						interstitial.show();
					} else {
						restartGame();
					}
					break;

				case DialogInterface.BUTTON2:
					finish();
					break;

				default:
					break;
				}
			}
		};

		interstitial.loadAd(adRequest);
		new AlertDialog.Builder(this).setMessage(R.string.ask_replay)
				.setPositiveButton(R.string.yes, listener)
				.setNegativeButton(R.string.no, listener).setCancelable(false)
				.show();
	}

	/**
	 * Keeps the keyboard up through the 3-second stop; endPauseTask then calls startGame, which
	 * leaves the keyboard as it is and clears the flag.
	 */
	private void pauseTemporarily() {
		keyboardSuppressed = true;
		pauseGame();
		handler.postDelayed(endPauseTask, 3000);
	}

	private void slowTickTemporarily() {
		final long addedDelay = tickDelay;
		// Example: 1760 ms becomes 3520, and spawning becomes 7040. After 3 s the added 1760 ms is
		// taken off again, so other effects and level-ups in between keep their changes.
		tickDelay = tickDelay * 2;
		spawnDelay = tickDelay * 2;
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				tickDelay = tickDelay - addedDelay;
				spawnDelay = tickDelay * 2;
			}
		}, 3000);
	}

	private void hideWordsTemporarily() {
		setWordsVisibility(View.INVISIBLE);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				setWordsVisibility(View.VISIBLE);
			}
		}, 3000);
	}

	private void hastenTickTemporarily() {
		// Taking off the rounded-down half means odd values come back exactly: 1755 becomes 877,
		// and 878 is added back later.
		final long removedDelay = tickDelay - tickDelay / 2;
		// Example: 1760 ms becomes 880, and spawning becomes 1760. After 3 s the removed 880 ms is
		// added back.
		tickDelay = tickDelay / 2;
		spawnDelay = tickDelay * 2;
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				tickDelay = tickDelay + removedDelay;
				spawnDelay = tickDelay * 2;
			}
		}, 3000);
	}

	/**
	 * Example with screenWidth 1080 and 200-px words: words go at x 20, 240, 460 and 680, and the
	 * fifth, ending at 1100, is not added. x grows by at least 20 each pass, so the loop always
	 * ends.
	 */
	private void fillScreenWithWords() {
		int x = 0;
		while (true) {
			WordView wordView = createWord();
			x = x + 20;
			wordView.setX(x);
			x = x + wordView.getMeasuredWidth();
			if (x >= screenWidth) {
				spawnPending = true;
				return;
			}

			addFallingWord(wordView);
		}
	}

	/**
	 * removeWord does not change the list, so it is iterated whole and emptied afterwards.
	 */
	private void clearFallingWords() {
		for (WordView wordView : fallingWords) {
			removeWord(wordView);
		}
		fallingWords.clear();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result from RecordActivity, back included, leads to the replay prompt.
		if (requestCode == 1933)
			showAdDialog();
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		showExitDialog();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initServices();
		initViews();
		restartGame();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the queued tick, spawn and end-pause tasks so they do not run after destroy.
		pauseGame();
		soundManager.release();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// A game that ended while stopped stays ended; the flag is cleared either way.
		if (resumeOnStart && !gameEnded)
			startGame();
		resumeOnStart = false;
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Only a game that was running, or held by the pause effect, is marked for resume in
		// onStart.
		if (running || keyboardSuppressed) {
			pauseGame();
			resumeOnStart = true;
		}
	}

}
