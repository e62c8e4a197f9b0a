#!/usr/bin/env python3
"""Build step: the parcelize compiler plugin on Maven Central is built for the shaded (embeddable) Kotlin compiler,
kotlin-maven-plugin runs the unshaded one. This copies the plugin jar with its class references moved back:
org/jetbrains/kotlin/com/intellij/ -> com/intellij/ (and the same for the other packages the embeddable compiler shades)."""
import struct, sys, zipfile

MOVES = [(b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/'), (b'org.jetbrains.kotlin.com.intellij.', b'com.intellij.'),
         (b'org/jetbrains/kotlin/it/unimi/', b'it/unimi/'), (b'org/jetbrains/kotlin/com/google/', b'com/google/')]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

def move(b):
    for a, c in MOVES:
        b = b.replace(a, c)
    return b

def relocate(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = move(data[i + 3:i + 3 + ln])
            out.append(bytes([1]) + struct.pack('>H', len(s)) + s)
            i += 3 + ln
        else:
            out.append(data[i:i + 1 + SIZES[tag]])
            i += 1 + SIZES[tag]
        n += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b''.join(out)

with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as dst:
    for e in src.infolist():
        d = src.read(e.filename)
        if e.filename.endswith('.class'):
            d = relocate(d)
        elif e.filename.startswith('META-INF/services/'):
            d = move(d)
        dst.writestr(e.filename, d)
