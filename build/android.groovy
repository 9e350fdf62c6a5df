// Android-for-Maven helper, run in-process by gmavenplus (bindings: project, session, log).
// 1. resolves the AAR closure itself (Gradle-style: highest version of each group:artifact wins,
//    jar-typed POM edges to AAR-only artifacts are fetched as .aar), unpacks every AAR,
//    and puts classes.jar / libs/*.jar on the compile (main roots) or test (test roots) class path;
// 2. copies library res/ dropping what Debian's aapt (framework API 29) cannot link;
// 3. runs aapt once: one resource table + R.java for the app package, then an R class for each
//    library package from its R.txt with the ids of that table;
// 4. writes com/android/tools/test_config.properties for Robolectric's binary resources.
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.artifact.DefaultArtifact as AD
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.collection.DependencyCollectionException
import org.eclipse.aether.graph.Dependency as DD
import org.eclipse.aether.resolution.ArtifactRequest
import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

def base = project.basedir
def tgt0 = new File(project.build.directory)
// Java files that Hilt/Dagger would generate and that the project keeps committed (hand-kept copies)
def HILT_GEN = ~/(Hilt_.*|\w+Module_\w+Factory|.*_GeneratedInjector|.*_Factory|.*_MembersInjector|.*_HiltModules.*|.*_LazyMapKey|.*_ComponentTreeDeps|.*_HiltComponents.*|Dagger\w+_HiltComponents.*)\.java/
if (mojoExecution.executionId == 'android-dedupe') {
  // after kapt: drop every generated file that a committed source already defines
  def kaptOut = new File(tgt0, 'generated-sources/kapt/compile'); int n = 0
  def src = new File(tgt0, 'main-src')
  if (kaptOut.isDirectory()) kaptOut.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = kaptOut.toPath().relativize(f.toPath()).toString()
    if (new File(src, rel).exists()) { f.delete(); n++ } }
  log.info("android.groovy: removed ${n} kapt outputs that duplicate committed sources")
  project.addCompileSourceRoot(src.path)
  return
}

def tgt = new File(project.build.directory)
def fwApk = '/usr/share/android-framework-res/framework-res.apk'
def appPkg = project.properties['android.package']
def t0 = System.currentTimeMillis()

// ---------- 1. AAR closure ----------
RepositorySystem system = session.container.lookup(RepositorySystem)
def rs = new DefaultRepositorySystemSession(session.repositorySession)
rs.setDependencyGraphTransformer(null)          // no Maven conflict resolution: we pick per GA
rs.setIgnoreArtifactDescriptorRepositories(true)
def repos = project.remoteProjectRepositories
def vcmp = { a, b -> new org.apache.maven.artifact.versioning.ComparableVersion(a) <=> new org.apache.maven.artifact.versioning.ComparableVersion(b) }
def managed = []
(project.dependencyManagement?.dependencies ?: []).each { d ->   // pins apply to jar- and aar-typed edges
  ['jar', 'aar'].each { e -> managed << new DD(new AD(d.groupId, d.artifactId, d.classifier ?: '', e, d.version), null) }
}
def have = [:]      // GA -> Maven-resolved artifact (jars already on class path)
project.artifacts.each { have["${it.groupId}:${it.artifactId}"] = it }
// <android.align>group=version,...</android.align>: every artifact of those groups at that version
// (Gradle's version alignment, which POMs cannot express; without it e.g. lifecycle mixes 2.6 and 2.8)
def align = (project.properties['android.align'] ?: '').split(/[,\s]+/).findAll { it.contains('=') }.collectEntries { it.split('=') as List }
def collectRoot = { List roots, List mgd ->
  try { system.collectDependencies(rs, new CollectRequest(roots, mgd, repos)).root }
  catch (DependencyCollectionException e) {   // e.g. an exact range [x] not served: other paths bring a newer x
    e.result.exceptions.each { log.debug("aar-closure: " + it.message) }
    e.result.root } }
def pick = { List roots ->
  def mgd = new ArrayList(managed); def alignedGa = new HashSet(); def root
  for (int pass = 0; pass < 4; pass++) {          // re-collect until every artifact of an aligned group is managed
    root = collectRoot(roots, mgd); def more = []
    def seen0 = new IdentityHashMap(); def scan
    scan = { n -> if (seen0.put(n, true)) return; def a = n.artifact
      if (a != null && align[a.groupId] && alignedGa.add("${a.groupId}:${a.artifactId}".toString()))
        ['jar', 'aar'].each { e -> more << new DD(new AD(a.groupId, a.artifactId, '', e, align[a.groupId]), null) }
      n.children.each { scan(it) } }
    scan(root)
    if (!more) break
    mgd = more + mgd                             // group alignment wins over single pins
  }
  def best = [:]; def seen = new IdentityHashMap()
  def walk
  walk = { n -> if (seen.put(n, true)) return
    def a = n.artifact
    if (a != null && n.dependency != null && !(n.dependency.scope in ['test', 'provided', 'system'] && n != root)) {
      def ga = "${a.groupId}:${a.artifactId}".toString()
      if (!best[ga] || vcmp(a.version, best[ga].version) > 0) best[ga] = a
    }
    n.children.each { walk(it) } }
  walk(root)
  best
}
def rootsOf = { scopes -> project.dependencies.findAll { it.type == 'aar' && (it.scope ?: 'compile') in scopes }
  .collect { new DD(new AD(it.groupId, it.artifactId, it.classifier ?: '', 'aar', it.version), 'compile') } }
def mainSet = pick(rootsOf(['compile', 'provided', 'runtime']))
def testSet = pick(rootsOf(['compile', 'provided', 'runtime', 'test']))
// Maven-resolved AARs (e.g. robolectric -> androidx.test:monitor) are converted too
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  def ga = "${a.groupId}:${a.artifactId}".toString()
  def set = a.scope == 'test' ? testSet : mainSet
  if (!set[ga] || vcmp(a.version, set[ga].version) > 0) set[ga] = new AD(a.groupId, a.artifactId, 'aar', a.version)
}
def aarDir = new File(tgt, 'aars'); aarDir.mkdirs()
def jarHandler = session.container.lookup(ArtifactHandlerManager).getArtifactHandler('jar')
def libs = []       // [name, dir, pkg] of unpacked AARs, in resolution order
def added = []
def resolve1 = { g, a, v, e ->
  try { system.resolveArtifact(rs, new ArtifactRequest(new AD(g, a, '', e, v), repos, null)).artifact.file } catch (ignored) { null } }
[[mainSet, 'compile'], [testSet, 'test']].each { set, scope ->
  set.each { ga, art ->
    if (have[ga] && have[ga].type != 'aar') {                      // Maven already has a jar for it
      if (scope == 'compile' && have[ga].scope == 'test') have[ga].scope = 'compile'   // e.g. javax.inject via robolectric
      return
    }
    if (scope == 'test' && mainSet[ga]) return
    def g = art.groupId, a = art.artifactId, v = art.version
    def f = resolve1(g, a, v, art.extension == 'jar' ? 'jar' : 'aar') ?: resolve1(g, a, v, art.extension == 'jar' ? 'aar' : 'jar')
    if (f == null) { log.debug("aar-closure: nothing to fetch for $ga:$v"); return }
    def jars = []
    if (f.name.endsWith('.aar')) {
      def dir = new File(aarDir, "${g}_${a}_${v}")
      if (!new File(dir, '.done').exists()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(f).withCloseable { z -> z.entries().each { en ->
          if (en.isDirectory()) return
          def out = new File(dir, en.name); out.parentFile.mkdirs()
          out.withOutputStream { o -> o << z.getInputStream(en) } } }
        new File(dir, '.done').text = ''
      }
      if (new File(dir, 'classes.jar').exists()) jars << new File(dir, 'classes.jar')
      if (new File(dir, 'libs').isDirectory()) new File(dir, 'libs').eachFileMatch(~/.*\.jar/) { jars << it }
      def man = new File(dir, 'AndroidManifest.xml')
      def pkg = man.exists() ? (man.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null } : null
      libs << [name: "${g}_${a}_${v}".toString(), dir: dir, pkg: pkg, scope: scope]
    } else jars << f
    jars.eachWithIndex { j, i ->
      def ma = new org.apache.maven.artifact.DefaultArtifact(g, a, v, scope, 'jar', i == 0 ? null : "lib$i", jarHandler)
      ma.file = j; ma.resolved = true
      added << ma
    }
  }
}
// drop the unusable .aar artifacts themselves, add the jars. Maven recomputes getArtifacts() from the
// private resolvedArtifacts before every mojo (setArtifactFilter), so that is the set to replace.
def resolved = new LinkedHashSet(project.@resolvedArtifacts)
resolved.removeIf { it.type == 'aar' }
resolved.addAll(added)
project.setResolvedArtifacts(resolved)
new File(tgt, 'aar-classpath.txt').text = added.collect { "${it.scope} ${it.groupId}:${it.artifactId}:${it.version} ${it.file}" }.join('\n')
log.info("android.groovy: ${added.size()} jars from ${libs.size()} AARs added to the class path")

// ---------- 1b. sources: src/main/java and stubs/lib less <android.exclude> (main-src), and kapt's input (kapt-src):
//     the same without the committed Hilt/Dagger-generated files (symlinks) ----------
def kaptSrc = new File(tgt, 'kapt-src'); kaptSrc.deleteDir(); kaptSrc.mkdirs()
def mainSrc = new File(tgt, 'main-src'); mainSrc.deleteDir(); mainSrc.mkdirs()
new File(tgt, 'no-sources').mkdirs()   // the pom's dummy <sourceDirectory>
def excludes = (project.properties['android.exclude'] ?: '').readLines().collect { it.replaceAll(/<!--.*?-->/, '').trim() }.findAll { it }
  .collect { java.nio.file.FileSystems.default.getPathMatcher('glob:com/norrorex/' + it) }
def linkAll = { File root ->
  if (root.isDirectory()) root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = root.toPath().relativize(f.toPath())
    if (excludes.any { it.matches(rel) }) return
    def link = mainSrc.toPath().resolve(rel); java.nio.file.Files.createDirectories(link.parent)
    java.nio.file.Files.createSymbolicLink(link, f.toPath().toAbsolutePath()) } }
linkAll(new File(base, 'src/main/java')); linkAll(new File(base, 'stubs/lib'))
def mainJava = mainSrc
// Kotlin entry points extend committed Hilt_X classes; kapt sees them as Hilt would with its Gradle plugin
// (X extends Hilt_X's own superclass, disableAndroidSuperclassValidation=true), so Hilt writes the same code.
def hiltSuper = [:]   // Hilt_X simple name -> FQN of the class it extends
if (mainJava.isDirectory()) mainJava.eachFileRecurse(groovy.io.FileType.FILES) { f ->
  if (!(f.name ==~ /Hilt_\w+\.java/)) return
  def t = f.text; def m = t =~ /class\s+(Hilt_\w+)\s+extends\s+([\w.]+)/
  if (!m.find()) return
  def sup = m.group(2)
  if (!sup.contains('.')) { def im = t =~ /import\s+([\w.]+\.${sup})\s*;/; def pk = (t =~ /package\s+([\w.]+)/).with { it.find() ? it.group(1) : '' }
    sup = im.find() ? im.group(1) : (pk ? "${pk}.${sup}" : sup) }
  hiltSuper[m.group(1)] = sup.toString() }
if (mainJava.isDirectory()) mainJava.eachFileRecurse(groovy.io.FileType.FILES) { f ->
  if (f.name ==~ HILT_GEN) return
  def rel = mainJava.toPath().relativize(f.toPath())
  def link = kaptSrc.toPath().resolve(rel); java.nio.file.Files.createDirectories(link.parent)
  def text = f.name.endsWith('.kt') ? f.text : null
  if (text != null && text.contains('Hilt_')) {
    def out = text.replaceAll(/:\s*(Hilt_\w+)\s*\(/) { all, h -> hiltSuper[h] ? ": ${hiltSuper[h]}(" : all }
    if (out != text) { link.toFile().text = out; return }
  }
  java.nio.file.Files.createSymbolicLink(link, f.toPath().toRealPath()) }

// ---------- 2. filter library resources for aapt (framework API 29) ----------
def fwList = new File(tgt, 'aapt/framework-public.txt')
if (!fwList.exists()) {
  fwList.parentFile.mkdirs()
  def p = ['aapt', 'dump', 'resources', fwApk].execute(); def names = new TreeSet()
  p.inputStream.eachLine { l -> def m = l =~ /spec resource 0x\w+ android:(\w+\/[\w.]+): flags=0x4\w{7}/; if (m.find()) names << m.group(1) }
  p.waitFor(); fwList.text = names.join('\n')
}
def fwSet = fwList.readLines() as Set                               // e.g. "attr/colorAccent"
def isFw = { String k -> fwSet.contains(k) }                        // String param: GString keys would never match
def ANDROID = 'http://schemas.android.com/apk/res/android'
def badRef = { String s -> def m = s =~ /[@?](?:\*)?android:(?:(\w+)\/)?([\w.]+)/; boolean bad = false
  while (m.find()) { def type = m.group(1) ?: 'attr'; if (!isFw("$type/${m.group(2)}")) bad = true }; bad }
def okQualifier = { String dirName -> def m = dirName =~ /-v(\d+)$/; !(m.find() && (m.group(1) as int) > 29) }
def macros = [:]     // aapt2 <macro> is unknown to aapt: inline its body wherever @macro/name is used
libs.each { lib -> def r = new File(lib.dir, 'res'); if (r.isDirectory()) r.eachDirMatch(~/values.*/) { d -> d.eachFileMatch(~/.*\.xml/) { f ->
  def m = f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/; while (m.find()) macros[m.group(1)] = m.group(2).trim() } } }
def unmacro = { String v -> int guard = 0; while (v.contains('@macro/') && guard++ < 10) v = v.replaceAll(/@macro\/(\w+)/) { all, n -> macros[n] ?: all }; v }
def placeholders = new TreeSet()
def dbf = DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
def tf = TransformerFactory.newInstance()
def resOut = new File(tgt, 'aar-res'); def resDirs = []
libs.each { lib ->
  def src = new File(lib.dir, 'res'); if (!src.isDirectory()) return
  def dst = new File(resOut, "${lib.name}/res")
  resDirs << dst
  def phFile = new File(dst.parentFile, 'placeholders.txt')
  if (new File(dst.parentFile, '.done').exists()) { placeholders.addAll(phFile.readLines().findAll { it }); return }
  def before = new TreeSet(placeholders)
  dst.deleteDir()
  src.eachDir { d ->
    if (!okQualifier(d.name)) return
    d.eachFile { f ->
      def o = new File(dst, "${d.name}/${f.name}"); o.parentFile.mkdirs()
      if (!f.name.endsWith('.xml')) { o.bytes = f.bytes; return }
      def isValues = d.name.startsWith('values')
      def doc = dbf.newDocumentBuilder().parse(f)
      def all = doc.getElementsByTagName('*'); def els = (0..<all.length).collect { all.item(it) }
      els.each { el ->
        if (el.parentNode == null) return
        // attributes in the android namespace unknown to API 29, or values pointing at unknown framework resources
        (0..<el.attributes.length).collect { el.attributes.item(it) }.each { at ->
          if (at.value.contains('@macro/')) at.value = unmacro(at.value)
          if (!isValues && at.value.startsWith('@id/')) at.value = '@+id/' + at.value.substring(4)   // aapt: no forward @id refs
          if ((at.namespaceURI == ANDROID && !isFw("attr/${at.localName}")) || badRef(at.value)) el.removeAttributeNode(at) }
        if (el.childNodes.length == 1 && el.firstChild.nodeType == org.w3c.dom.Node.TEXT_NODE && el.textContent.contains('@macro/')) el.textContent = unmacro(el.textContent)
        def name = el.getAttribute('name')
        if (el.tagName == 'attr' && el.parentNode.nodeName == 'declare-styleable' && name.startsWith('android:') && !isFw("attr/${name.substring(8)}")) {
          def ph = "compat_android_${name.substring(8)}"; placeholders << ph; el.setAttribute('name', ph)   // keeps the styleable index
        } else if (el.tagName == 'attr' && el.parentNode.nodeName == 'declare-styleable' && name.startsWith('android:')) {
          el.removeAttribute('format'); while (el.firstChild) el.removeChild(el.firstChild)                 // aapt: no redefining android attrs
        } else if (el.tagName == 'item' && name.startsWith('android:') && !isFw("attr/${name.substring(8)}")) {
          el.parentNode.removeChild(el)
        } else if (el.tagName in ['item', 'color', 'dimen', 'string', 'integer', 'bool', 'drawable'] && el.childNodes.length == 1 && badRef(el.textContent)) {
          el.parentNode.removeChild(el)
        } else if (el.tagName == 'dimen' && el.textContent.trim().endsWith('%')) {        // aapt: fraction only via <item>
          def n = doc.renameNode(el, null, 'item'); n.setAttribute('type', 'dimen'); n.setAttribute('format', 'fraction')
        } else if (el.tagName == 'id' && el.parentNode.nodeName == 'resources') {   // aapt2 shorthand
          def n = doc.renameNode(el, null, 'item'); n.setAttribute('type', 'id')
        } else if (el.tagName == 'macro') {
          el.parentNode.removeChild(el)
        }
      }
      tf.newTransformer().transform(new DOMSource(doc), new StreamResult(o))
    }
  }
  phFile.text = (placeholders - before).join('\n')
  new File(dst.parentFile, '.done').text = ''
}
def phDir = new File(tgt, 'aapt/compat-res/values'); phDir.mkdirs()
new File(phDir, 'compat_attrs.xml').text = '<resources>\n' + placeholders.collect {
  "  <attr name=\"$it\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>" }.join('\n') + '\n</resources>\n'

// ---------- 3. aapt: one table, app R + library R classes ----------
def gen = new File(tgt, 'generated-sources/r'); gen.deleteDir(); gen.mkdirs()
def apk = new File(tgt, 'aapt/resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def mergedManifest = new File(tgt, 'aapt/AndroidManifest.xml')
// tiny manifest merge: library <activity> entries (e.g. ui-test-manifest's ComponentActivity) go into the app's
def libActs = libs.collect { l -> def m = new File(l.dir, 'AndroidManifest.xml'); m.exists() ? (m.text =~ /(?s)<activity\b(?:[^>]*?\/>|[^>]*?[^\/]>.*?<\/activity>)/).collect { it } : [] }.flatten()
// ... and Firebase's component registrars, which the merger gathers into one ComponentDiscoveryService
def registrars = libs.collect { l -> def m = new File(l.dir, 'AndroidManifest.xml'); m.exists() ? (m.text =~ /<meta-data\s+android:name="com\.google\.firebase\.components:[^"]+"\s+android:value="com\.google\.firebase\.components\.ComponentRegistrar"\s*\/>/).collect { it } : [] }.flatten().unique()
if (registrars) libActs << ('<service android:name="com.google.firebase.components.ComponentDiscoveryService" android:exported="false">\n' + registrars.join('\n') + '\n</service>')
mergedManifest.text = manifest.text.replace('</application>', libActs.join('\n') + '\n</application>')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', mergedManifest.path, '-I', fwApk,
           '-J', gen.path, '-F', apk.path, '--output-text-symbols', new File(tgt, 'aapt').path]
if (new File(base, 'src/main/res').isDirectory()) cmd += ['-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-S', phDir.parentFile.path]
if (new File(base, 'src/main/assets').isDirectory()) cmd += ['-A', new File(base, 'src/main/assets').path]
def p = cmd.execute(); def err = new StringBuilder(); p.consumeProcessErrorStream(err); p.inputStream.text; p.waitFor()
if (p.exitValue() != 0) throw new RuntimeException("aapt failed:\n" + err.toString().readLines().take(60).join('\n'))
// symbols of the table
def sym = [:]       // "type name" -> [kind, value]
new File(tgt, 'aapt/R.txt').eachLine { l -> def m = l =~ /^(int\[\]|int) (\w+) (\w+) (.*)$/; if (m.find()) sym["${m.group(2)} ${m.group(3)}".toString()] = [m.group(1), m.group(4)] }
def missing = 0; def missingList = []
libs.findAll { it.pkg && it.pkg != appPkg }.groupBy { it.pkg }.each { pkg, ls ->
  def want = new LinkedHashMap()
  ls.each { l -> def rt = new File(l.dir, 'R.txt'); if (rt.exists()) rt.eachLine { line ->
    def m = line =~ /^(int\[\]|int) (\w+) (\w+) /; if (m.find()) want["${m.group(2)} ${m.group(3)}".toString()] = m.group(1) } }
  def byType = new TreeMap()
  want.each { k, kind -> def (type, name) = k.split(' ')
    def s = sym[k]
    if (s == null && type == 'styleable') { def mm = name =~ /^(.*)_android_(\w+)$/; if (mm.find()) s = sym["styleable ${mm.group(1)}_compat_android_${mm.group(2)}".toString()] }
    if (s == null) { missing++; missingList << "$pkg $k"; s = [kind, kind == 'int' ? '0' : '{ }'] }
    byType.computeIfAbsent(type) { [] } << "    public static ${s[0]} ${name} = ${s[1]};" }
  def out = new File(gen, pkg.replace('.', '/') + '/R.java'); out.parentFile.mkdirs()
  out.text = "package ${pkg};\n\npublic final class R {\n" + byType.collect { type, fields ->
    "  public static final class ${type} {\n" + fields.join('\n') + "\n  }\n" }.join('') + "}\n"
}
project.addCompileSourceRoot(gen.path)
if (new File(base, 'stubs/server').isDirectory()) project.addTestCompileSourceRoot(new File(base, 'stubs/server').path)   // the stand-in server: tests and the start runner run it in-process
new File(tgt, 'aapt/missing-symbols.txt').text = missingList.join('\n')
log.info("android.groovy: aapt table ${apk.length()} bytes, R for ${libs.count { it.pkg }} library packages, ${missing} library symbols absent (set to 0)")

// ---------- 4. Robolectric config ----------
def tc = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties'); tc.parentFile.mkdirs()
tc.text = """android_merged_manifest=${mergedManifest.path}
android_resource_apk=${apk.path}
android_custom_package=${appPkg}
""" + (new File(base, 'src/main/assets').isDirectory() ? "android_merged_assets=${new File(base, 'src/main/assets').path}\n" : '')
log.info("android.groovy: done in ${System.currentTimeMillis() - t0} ms")
