/*
 * Finds the first web link in free text by trying a fixed list of regular expressions in order and
 * returning the first match it finds.
 */
package com.example.module_hp_yin_pin_jian_ji.util

import java.util.regex.Pattern

/**
 * 视频链接解析工具类
 */
class VideoUrlParser {
    
    companion object {
        private const val TAG = "VideoUrlParser"

        /**
         * 从文本中提取视频链接
         * @param text 包含视频链接的文本
         * @return 提取到的视频链接，如果未找到则返回null
         */
         fun extractVideoLink(text: String): String? {
            // 常见的视频平台链接模式
            val patterns = listOf(
                "https?://v\\.douyin\\.com/[^\\s]+",  // 抖音视频链接
                "https?://v\\.kuaishou\\.com/[^\\s]+", // 快手视频链接
                "https?://xhslink\\.com/[^\\s]+",  // 小红书视频链接
                "https?://[^\\s]+\\.[^\\s]+" // 通用URL模式
            )
            
            // Patterns are tried in list order, so a platform link wins over an earlier generic
            // URL in the text; the generic pattern is only a fallback.
            for (pattern in patterns) {
                val matcher = Pattern.compile(pattern).matcher(text)
                if (matcher.find()) {
                    // The match runs up to the next whitespace, so trailing punctuation stays in
                    // the link.
                    return matcher.group(0)
                }
            }
            
            return null
        }
        
    }
}
