package com.telnotec.base.template;

/**
 * 音效管理类，游戏中的音效使用模板
 * 
 */
public class SoundManager {
}
