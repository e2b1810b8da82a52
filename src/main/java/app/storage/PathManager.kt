/*
 * Builds the absolute directory paths the app stores files under, as strings rooted at one data
 * directory and one directory inside the app cache. The data root sits in app-specific external
 * storage when it is mounted, and in internal files storage otherwise. Each path field is set
 * once, in declaration order, by a build function that appends a name and a trailing separator to
 * a base field declared above it, so a field must stay below the field it builds on. The init
 * block then creates the roots and a few subfolders, and every other folder is left for callers to
 * create with createDirIfMissing.
 */
package app.storage

import android.os.Environment
import com.callaro.fsutils.util.AppEnv
import java.io.File
import resource.AppContext

/**
 * 根目录 dataDir：外部存储可用时为 getExternalFilesDir/包名，否则为 filesDir/包名（测试环境包名后追加 test）
 */
 object PathManager {
    /**
     * Must remain the first property, because almost every path below is built from it and object
     * properties are assigned top to bottom.
     */
    @JvmField val dataDir:String=buildDataDir();
    @JvmField val cacheRootDir:String = buildCacheDir() //cacheDir/包名.cache
    @JvmField val cacheDir = buildCacheSubDir(); //dataDir/cache
    /**
     * imageDir is also the base for skillDir, splashDir and yoofDir, which are all declared after
     * it.
     */
    @JvmField val imageDir = buildImageDir();//dataDir/.new_YOImage
    @JvmField val gifDir = buildGifDir()//dataDir/.gif
    @JvmField val accompDir = buildAccompDir();//伴奏目录： dataDir/accomp
    @JvmField val lyricDir = buildLyricDir();//歌词目录 dataDir/lyric
    @JvmField val liveRecordDir = buildLiveRecordDir();
    @JvmField val drcDir = buildDrcDir();
    @JvmField val userDir = buildUserDir();//用户数据目录 dataDir/user
    @JvmField val apkDir = buildApkDir();//dataDir/apk
    @JvmField val audioDir = buildAudioDir()//dataDir/.audio 音频
    @JvmField val logDir = buildLogDir()//dataDir/log
    @JvmField val splashDir = buildSplashDir();
    @JvmField val yoofDir = buildYoofDir();

    @JvmField val videoDataDir=buildVideoDataDir();

    @JvmField val phoneInfoDir = buildPhoneInfoDir();

    @JvmField val shortVideoDir = buildShortVideoDir();//dataDir/shortVideo
    /**
     * Must stay above resourceDir, videoDir, followVideoDir, musicDir, videoEditDir, effectsDir
     * and voiceDir, which are all built on it.
     */
    @JvmField val vrDir = buildVrDir();

    @JvmField val resourceDir = buildResourceDir();
    @JvmField val videoDir = buildVideoDir();//vrDir/video
    @JvmField val followVideoDir = buildFollowVideoDir();
    @JvmField val musicDir = buildMusicDir();
    @JvmField val videoEditDir = buildVideoEditDir();//vrDir/videoedit
    @JvmField val effectsDir = buildEffectsDir();

    /**
     * Built on cacheRootDir rather than dataDir, so gift resources sit in the app cache tree.
     */
    @JvmField val giftResourceDir = buildGiftResourceDir();

    @JvmField val v2ResourceDownDir = buildV2ResourceDownDir();//dataDir/V2ResourceDown

    @JvmField val loValVideoCutDir = buildLoValVideoCutDir();// dataDir/lovalvideocut

    @JvmField val sdkLogDir = buildSdkLogDir(); //sdk日志输出路径 dataDir/sdklog

    @JvmField val accompV2Dir=buildAccompV2Dir();//dataDir/accomp_v2

    @JvmField val skillDir = buildSkillDir()

    @JvmField val launchVideoDir = buildLaunchVideoDir()

    @JvmField val skinDir = buildSkinDir()
    @JvmField val voiceDir = buildVoiceDir()

    @JvmField val cropPicCacheDir =buildCropPicCacheDir()

    /**
     * Runs after all the property initializers above it, so createDirectories sees final paths.
     */
    init {
        createDirectories()
    }



    /**
     * mkdirs also creates missing parents, and its result is ignored, so a failed creation goes
     * unnoticed. If the path exists as a regular file, nothing happens.
     */
    fun createDirIfMissing(path: String) {
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
    }

    fun buildVoiceDir(): String {
        return vrDir+"voice"+File.separator
    }

    fun buildSkinDir(): String{
        return dataDir + "skin" + File.separator
    }

    fun buildLaunchVideoDir():String{
        return dataDir + "launchVideo" + File.separator
    }

    fun buildSkillDir(): String{
        // Nested in imageDir, which gives dataDir/.new_YOImage/skill/.
        return imageDir + "skill" + File.separator
    }

    fun buildAccompV2Dir():String{
        return dataDir+"accomp_v2"+File.separator
    }

    fun buildSdkLogDir():String{
        return dataDir+"sdklog"+ File.separator
    }

    fun buildLoValVideoCutDir():String{
        return dataDir+"lovalvideocut"+ File.separator
    }

    fun buildV2ResourceDownDir():String{
        return dataDir+"V2ResourceDown"+ File.separator
    }

    fun buildGiftResourceDir():String{
        return cacheRootDir+"giftResource"+ File.separator
    }

    fun buildEffectsDir():String{
        return vrDir+"effects"+ File.separator
    }

    fun buildVideoEditDir():String{
        return vrDir+"videoedit"+ File.separator
    }

    fun buildMusicDir():String{
        return vrDir+"music"+ File.separator
    }

    fun buildFollowVideoDir():String{
        // Gives dataDir/vr/video/follow/, which sits inside videoDir.
        return vrDir+"video"+File.separator+"follow"+ File.separator
    }

    fun buildVideoDir():String{
        return vrDir+"video"+ File.separator
    }

    fun buildResourceDir():String{
        return vrDir+"resource"+ File.separator
    }

    fun buildVrDir():String{
        return dataDir+"vr"+ File.separator
    }

    fun buildShortVideoDir():String{
        return dataDir+"shortVideo"+ File.separator
    }

    fun buildPhoneInfoDir():String{
        return dataDir+"phoneinfo"+ File.separator
    }

    fun buildVideoDataDir():String{
        return dataDir+"videodata"+ File.separator
    }

    fun buildYoofDir():String{
        return imageDir+"YOof"+ File.separator
    }

    fun buildSplashDir():String{
        return imageDir+"splash"+ File.separator
    }

    fun buildLogDir():String{
        return dataDir+"log"+ File.separator
    }

    fun buildAudioDir():String{
        return dataDir+".audio"+ File.separator
    }

    fun buildApkDir():String{
        return dataDir+"apk"+ File.separator
    }

    fun buildUserDir():String{
        // Unlike the other builders, this adds no trailing separator, so userDir ends in "user"
        // and callers must add a separator before a file name.
        return dataDir+"user"
    }

    fun buildDrcDir():String{
        return dataDir+"drc"+ File.separator
    }

    fun buildLiveRecordDir():String{
        return dataDir+"liverecord"+ File.separator
    }

    fun buildLyricDir():String{
        return dataDir+"lyric"+ File.separator
    }

    fun buildAccompDir():String{
        return dataDir+"accomp"+ File.separator
    }

    fun buildGifDir():String{
        return dataDir+".gif"+ File.separator
    }

    fun buildImageDir():String{
        return dataDir+".new_YOImage"+ File.separator
    }

    fun buildCacheSubDir(): String{
        return dataDir+"cache"+ File.separator
    }

    fun buildCacheDir():String{
        val packageName = getPackageDirName()
        // With package name pkg, this gives <cacheDir>/pkg.cache/, or <cacheDir>/pkg.cache.test/
        // when AppEnv.resolveHostSwitch() returns true.
        return "${getCacheRootPath()}${File.separator}${ if (!AppEnv.resolveHostSwitch()) "$packageName.cache" else "$packageName.cache.test"}${File.separator}"
    }

    fun getCacheRootPath():String{
        return AppContext.getAppContext().cacheDir.absolutePath
    }

    fun buildDataDir():String{
        val packageName = getPackageDirName()
        // With package name pkg, this gives <filesRoot>/pkg/, or <filesRoot>/pkgtest/ when
        // AppEnv.resolveHostSwitch() returns true. filesRoot comes from getExternalFilesPath.
        return "${getExternalFilesPath()}${File.separator}${ if (!AppEnv.resolveHostSwitch()) packageName else "${packageName}test"}${File.separator}"
    }

    /**
     * No field holds this path, so it is rebuilt from dataDir on each call.
     */
    fun buildRecorderLogDir():String{
        return dataDir+"recorder_galtara"+ File.separator
    }

    fun buildErrorDir():String{
        return dataDir+"error"+ File.separator
    }

    // The paths below as the calls and properties the callers use.
    @JvmField val instance: PathManager = this
    fun getVideoDir() = videoDir
    val errorDir @JvmName("errorDirValue") get() = getErrorDir()
    val cacheRootPath @JvmName("cacheRootPathValue") get() = getCacheRootPath()

    fun buildCropPicCacheDir():String{
        return dataDir+"cropYOPicCache"+ File.separator
    }

    /**
     * Creates only the roots, imageDir, sdkLogDir and the recorder-log, error and cache
     * subfolders. The order is not strict, because mkdirs creates parents anyway.
     */
    fun createDirectories() {
        createDirIfMissing(dataDir)
        createDirIfMissing(cacheRootDir)
        createDirIfMissing(getCacheDirPath())
        createDirIfMissing(imageDir)
        createDirIfMissing(sdkLogDir)
        createDirIfMissing(getRecorderLogDirPath())
        createDirIfMissing(getErrorDir())
        createDirIfMissing(getCacheDirPath())
    }

    fun getPackageDirName():String{
        return AppContext.getPackageName()
    }

    fun getExternalFilesPath() : String {
        val context = AppContext.getAppContext()
        // External storage is used only when the state is MEDIA_MOUNTED and
        // getExternalFilesDir(null) returns a directory. Otherwise the path falls back to internal
        // filesDir.
        val mExternalFilesPath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() && context.getExternalFilesDir(
                null
            ) != null) {
            context.getExternalFilesDir(null)?.absolutePath
        } else {
            context.filesDir.absolutePath
        }
        // The cast turns the nullable result of the safe call into a String and throws if it is
        // null.
        return mExternalFilesPath as String
    }

    fun getAccompDir(): String {
        return audioDir
    }

    /**
     * Rebuilds the path on every call, because there is no errorDir field.
     */
    fun getErrorDir(): String {
        return buildErrorDir()
    }

    fun getRecorderLogDirPath():String{
        return buildRecorderLogDir()
    }
    fun getCacheDirPath():String{
        return cacheDir
    }
    fun getDataDirPath():String{
        return dataDir
    }
    fun getImageDirPath():String{
        return imageDir
    }
    fun getUserDirPath():String{
        return userDir
    }
    fun getVideoDataDirPath():String{
        return videoDataDir
    }
}
